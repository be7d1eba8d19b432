/*
 * Models a response of code, msg and a list of InfoBean rows. Each row holds an int position plus
 * text and value strings. The class only stores rows; it does not sort them by position or check
 * positions for duplicates.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class DeviceStatusBean {

    private int code;
    /**
     * info is a List, null until set and returned by reference, so callers should check for null
     * and emptiness before indexing.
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

        /**
         * position is an int starting at 0; value is kept as a String and is not parsed here.
         */
        private int position;
        private String text;
        private String value;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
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
