/*
 * Holds a response whose info carries a list of taste entries, each with an id, an operator, a
 * taste name and a taste url. Values pass through setters and getters unchanged, and unset
 * references read null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WXTasteListBean {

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
         * Named goodsTasteList rather than list as in the other beans, so code written against
         * their getList will not find it here. Returned by reference with no copy, and null until
         * set.
         */
        private List<GoodsTasteListBean> goodsTasteList;

        public List<GoodsTasteListBean> getGoodsTasteList() {
            return goodsTasteList;
        }

        public void setGoodsTasteList(List<GoodsTasteListBean> goodsTasteList) {
            this.goodsTasteList = goodsTasteList;
        }

        public static class GoodsTasteListBean {

            /**
             * A String id, so it is compared with equals rather than ==.
             */
            private String id;
            private String operator;
            private String tasteName;
            private String tasteUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getTasteName() {
                return tasteName;
            }

            public void setTasteName(String tasteName) {
                this.tasteName = tasteName;
            }

            public String getTasteUrl() {
                return tasteUrl;
            }

            public void setTasteUrl(String tasteUrl) {
                this.tasteUrl = tasteUrl;
            }
        }
    }
}
