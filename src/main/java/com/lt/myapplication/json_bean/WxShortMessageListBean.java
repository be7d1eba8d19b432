/*
 * Holds a response of status code, message and a single InfoBean, not a list, carrying three
 * String fields. getInfo() is null until set, so callers must check it before reading the fields.
 */
package com.lt.myapplication.json_bean;

public class WxShortMessageListBean {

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
         * num and used are both text; computing a difference from them needs two parses by the
         * caller.
         */
        private String num;
        private String operator;
        private String used;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }
}
