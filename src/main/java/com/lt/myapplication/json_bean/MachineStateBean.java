/*
 * Holds a status code, a message and a list of entries, each with text, value and gmt_modify
 * strings plus an int is_text flag.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MachineStateBean {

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
         * Kept as an unparsed string.
         */
        private String gmt_modify;
        /**
         * An int rather than a boolean, so any value, not just 0 and 1, can be stored. It reads 0
         * when unset.
         */
        private int is_text;
        private String text;
        private String value;

        public String getGmt_modify() {
            return gmt_modify;
        }

        public void setGmt_modify(String gmt_modify) {
            this.gmt_modify = gmt_modify;
        }

        public int getIs_text() {
            return is_text;
        }

        public void setIs_text(int is_text) {
            this.is_text = is_text;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
