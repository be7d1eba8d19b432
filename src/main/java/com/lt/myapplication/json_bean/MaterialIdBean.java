/*
 * Holds one record with a numeric code, a msg text, a categoryName and a single nested InfoBean
 * that describes one item. Every field is read and written through plain getter and setter pairs
 * with no checks, so no call order is needed and an object stays empty until something sets it.
 */
package com.lt.myapplication.json_bean;

public class MaterialIdBean {

    /**
     * Of the material beans, only this top-level class carries categoryName beside code, info and
     * msg.
     */
    private String categoryName;
    /**
     * Starts at 0 as Java's int default, so an unset code reads the same as a received 0.
     */
    private int code;
    /**
     * Stays null until setInfo runs, so a chained read such as getInfo().getId() needs a null
     * check first.
     */
    private InfoBean info;
    private String msg;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Has the same seven fields as MaterialListBean.InfoBean.ListBean but is a separate type, so
     * moving data between them means copying each field.
     */
    public static class InfoBean {

        private String full;
        private int id;
        private String name;
        private String operator;
        private String price;
        /**
         * price and proportion are kept as text with no parsing or range check.
         */
        private String proportion;
        private String url;

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
