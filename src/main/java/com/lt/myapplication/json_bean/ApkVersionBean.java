/*
 * Models a response made of an int code, a text msg and an InfoBean, which in turn holds a list of
 * ListBean entries. Each ListBean carries three strings: code, gmtCreateStr and url. Nothing is
 * computed here. Values move in through setters and out through getters, and each field stays null
 * or 0 until its setter runs.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ApkVersionBean {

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
         * The getter returns the stored list itself rather than a copy, so adding or removing
         * entries through it changes this bean; it is null until setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * code here is a String, unlike the outer int code, so the two cannot be compared without
         * converting one of them.
         */
        public static class ListBean {

            private String code;
            private String gmtCreateStr;
            private String url;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getGmtCreateStr() {
                return gmtCreateStr;
            }

            public void setGmtCreateStr(String gmtCreateStr) {
                this.gmtCreateStr = gmtCreateStr;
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
