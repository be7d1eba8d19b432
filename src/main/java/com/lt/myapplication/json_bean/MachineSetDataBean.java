/*
 * Holds a status code, a message, an int flag and two separate lists. InfoBean entries carry text,
 * value and sensing strings with optional min and max bounds. Info1Bean entries carry an int type
 * and two text/value string pairs. The two lists are set and read independently, and nothing links
 * an entry in one to an entry in the other.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MachineSetDataBean {

    private int code;
    private List<InfoBean> info;
    private List<Info1Bean> info1;
    /**
     * A primitive int that reads 0 when never set; what its values mean is decided by callers.
     */
    private int isBOpen;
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

    public List<Info1Bean> getInfo1() {
        return info1;
    }

    public void setInfo1(List<Info1Bean> info1) {
        this.info1 = info1;
    }

    public int getIsBOpen() {
        return isBOpen;
    }

    public void setIsBOpen(int isBOpen) {
        this.isBOpen = isBOpen;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Info1Bean {

        /**
         * text1 pairs with value1, and text2 with value2, only by naming. Nothing ensures that
         * both halves of a pair are set.
         */
        private int mdbType;
        private String text1;
        private String text2;
        private String value1;
        private String value2;

        public int getMdbType() {
            return mdbType;
        }

        public void setMdbType(int mdbType) {
            this.mdbType = mdbType;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }
    }

    public static class InfoBean {

        /**
         * max and min are boxed Integers, so unlike the int fields they can be null, and unboxing
         * a null one into an int throws NullPointerException. Nothing here checks that min is not
         * greater than max, or that value lies between them.
         */
        private Integer max;
        private Integer min;
        private String sensing;
        private String text;
        private String value;

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public String getSensing() {
            return sensing;
        }

        public void setSensing(String sensing) {
            this.sensing = sensing;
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
