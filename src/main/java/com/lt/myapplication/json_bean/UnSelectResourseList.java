/*
 * Holds a result made of a numeric code, a message and a flat list of entries, each of which pairs
 * an operate string with a url string. Every accessor only reads or stores one field, with no
 * checks and no copying.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class UnSelectResourseList {

    private int code;
    /**
     * The list sits directly in info with no wrapper object, so callers read entries through
     * getInfo() and not getInfo().getList(). It stays null until setInfo runs.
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

    public static class InfoBean {

        private String operate;
        private String url;

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
