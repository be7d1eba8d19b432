/*
 * Holds a flat list of taste entries directly under info, beside code and msg. Each entry pairs an
 * id, a name and a URL with a check flag, so the same objects both carry loaded data and record a
 * selection.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class GoodsTasteBean {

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

        private String id;
        private String tasteName;
        private String tasteUrl;
        /**
         * check starts false on every new InfoBean and changes only through setCheck. Because
         * getInfo returns the stored list, flipping the flag on an element changes that shared
         * object.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
