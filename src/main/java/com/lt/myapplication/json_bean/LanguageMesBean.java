/*
 * Pairs a status code with a message string. It separately declares InfoBean, a holder for the
 * strings value, remark1 and remark2.
 */
package com.lt.myapplication.json_bean;

public class LanguageMesBean {

    private int code;
    private String msg;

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

    /**
     * The outer class keeps no reference to an InfoBean, so instances are created and passed
     * around on their own. All three strings start null.
     */
    public static class InfoBean {

        private String remark1;
        private String remark2;
        private String value;

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
