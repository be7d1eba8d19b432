/*
 * Holds a response whose info list carries goods entries with an id, a name, a price, a type name,
 * a url and a selection flag. Values pass through setters and getters unchanged, and the entries
 * can also be serialized on their own. Unset ints read 0 and unset references read null.
 */
package com.lt.myapplication.json_bean;

import java.io.Serializable;
import java.util.List;

public class WXGoodPicListBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable like the entry in WXGoodListBean and with the same caveat: no
         * serialVersionUID is declared, so changing the field set breaks reading older serialized
         * entries. The field set differs from that entry, with isSelect added and audit, points,
         * remark and smallTypeName absent, so the two types are not interchangeable.
         */
        public static class ListBean implements Serializable {

            private String activityName;
            private int id;
            /**
             * An int rather than a boolean, so any number can be stored here, not just two states;
             * an unset entry reads 0.
             */
            private int isSelect;
            private String name;
            private String operator;
            /**
             * Kept as a String: parse before doing arithmetic, and expect null when unset.
             */
            private String price;
            private String typename;
            private String url;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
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

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
