/*
 * Models a response of code, msg and an InfoBean that holds a list of ListBean rows. Each row
 * mixes ints (full, id, material_id, position, safeValue, warn) with strings (material_type, name,
 * operator, positionname, price, proportion, url). Numeric-looking values are split between the
 * two: price and proportion arrive as text while safeValue is an int. Comparing them therefore
 * needs an explicit parse. Every field is plain storage, with Java's defaults of 0 or null until
 * set.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ChooseWlListBean {

    private int code;
    private InfoBean info;
    private String msg;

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

    public static class InfoBean {

        /**
         * The list is returned by reference and is null before setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * full and warn are ints starting at 0; nothing here ties them to safeValue or to each
             * other.
             */
            private int full;
            /**
             * id and material_id are separate ints; setting one leaves the other untouched.
             */
            private int id;
            private int material_id;
            private String material_type;
            private String name;
            private String operator;
            /**
             * position is numeric while positionname is its text counterpart; the class does not
             * keep the two in step.
             */
            private int position;
            private String positionname;
            /**
             * price is a String, so Double.parseDouble is needed before arithmetic, and it throws
             * on null or non-numeric text.
             */
            private String price;
            /**
             * proportion is also text and is never parsed or range-checked here.
             */
            private String proportion;
            /**
             * safeValue is an int and reads 0 when never set.
             */
            private int safeValue;
            private String url;
            private int warn;

            public int getFull() {
                return full;
            }

            public void setFull(int full) {
                this.full = full;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMaterial_id() {
                return material_id;
            }

            public void setMaterial_id(int material_id) {
                this.material_id = material_id;
            }

            public String getMaterial_type() {
                return material_type;
            }

            public void setMaterial_type(String material_type) {
                this.material_type = material_type;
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

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getPositionname() {
                return positionname;
            }

            public void setPositionname(String positionname) {
                this.positionname = positionname;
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

            public int getSafeValue() {
                return safeValue;
            }

            public void setSafeValue(int safeValue) {
                this.safeValue = safeValue;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getWarn() {
                return warn;
            }

            public void setWarn(int warn) {
                this.warn = warn;
            }
        }
    }
}
