/*
 * Holds an int code, a msg string and a list of entries, each holding a name and an operator
 * string. Unlike the empty AdvertResourceListBean, this class carries info directly as a List with
 * no wrapper object between.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class AdvertResourceListBean1 {

    private int code;
    /**
     * Null until setInfo runs. The list passed in is kept by reference, so changes made through
     * getInfo alter the stored list.
     */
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

    /**
     * Each entry has only two Strings, and both stay null until their setters are called.
     */
    public static class InfoBean {

        private String name;
        private String operator;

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
    }
}
