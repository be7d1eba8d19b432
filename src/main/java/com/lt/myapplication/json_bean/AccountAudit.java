/*
 * Holds a result made of an int code, a string msg and a list of entries with plain accessors.
 * Each entry carries a creation-time string, an id, operate, remark, state and username strings,
 * and an isLocal string. Nothing is validated: unset fields read 0 or null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class AccountAudit {

    private int code;
    /**
     * Starts as null, not as an empty list, so callers must null-check it before iterating.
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
        // Stores the caller's list itself with no copy, so later changes to that list show through
        // getInfo.
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each entry is a plain holder. Its id defaults to 0, and every string stays null until
     * assigned.
     */
    public static class InfoBean {

        private String gmt_create;
        private int id;
        private String isLocal;
        private String operate;
        private String remark;
        private String state;
        private String username;

        public String getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(String gmt_create) {
            this.gmt_create = gmt_create;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * isLocal is a String rather than a boolean, so a caller tests it by comparing text.
         */
        public String getIsLocal() {
            return isLocal;
        }

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
