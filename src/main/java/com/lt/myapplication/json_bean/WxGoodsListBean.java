/*
 * Holds a response with an int status code, a message and a list of InfoBean entries, each with
 * five String fields; all values go in and out unchanged through plain getters and setters. Until
 * set, code reads 0 and every reference field is null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WxGoodsListBean {

    private int code;
    private String msg;
    /**
     * getInfo returns this same list instance, so changes a caller makes to it show up here; it
     * stays null when never set.
     */
    private List<InfoBean> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        private String code;
        private String id;
        private String name;
        private String operator;
        private String url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
