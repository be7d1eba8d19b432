/*
 * Holds a list of key/value String pairs under an int code and msg. Unlike the wrappers that have
 * an InfoBean object, info here is itself the list, so callers iterate getInfo() directly.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class GoodsBigTypeBean {

    private int code;
    private List<InfoBean> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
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
         * key and value are both plain Strings. Keys are not required to be unique, so duplicate
         * keys can sit in the list side by side.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
