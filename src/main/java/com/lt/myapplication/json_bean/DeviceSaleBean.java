/*
 * Holds a parsed reply of per-device sales records: a code, a message, and an info block with a
 * total and a list of records. Each record carries machineCode, machineType and address. The rest
 * are count and amount pairs sharing a prefix with a Num or Money suffix, plus totalNum and
 * totalMoney. Every record field is a String, so the figures arrive as text and must be parsed
 * before any arithmetic. No field carries a key annotation, so each field name stands as its JSON
 * key.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class DeviceSaleBean {

    /**
     * A missing code key leaves 0, the same as a code sent as 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply has no info key, so callers check getInfo() before reaching the list.
     */
    private InfoBean info;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    /**
     * total is kept as sent; nothing here ties it to the length of list.
     */
    public static class InfoBean {

        private int total;
        /**
         * Null when the key is missing and empty for an empty array, so callers must handle both
         * cases.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One sales record; nothing here checks that totalNum or totalMoney equals the sum of the
         * per-prefix Num or Money pairs.
         */
        public static class ListBean {

            private String machineCode;
            private String machineType;
            private String address;
            /**
             * Counts and amounts are text kept as received, so "0.10" keeps both decimal digits; a
             * missing key leaves null, which any caller parsing these figures must handle first.
             */
            private String totalNum;
            private String totalMoney;
            private String cashNum;
            private String cashMoney;
            private String wechatappNum;
            private String wechatappMoney;
            private String weichatscanNum;
            private String weichatscanMoney;
            private String wxminiNum;
            private String wxminiMoney;
            private String alipayNum;
            private String alipayMoney;
            private String userDefinedNum;
            private String userDefinedMoney;

            public String getWechatappNum() {
                return wechatappNum;
            }

            public void setWechatappNum(String wechatappNum) {
                this.wechatappNum = wechatappNum;
            }

            public String getWeichatscanMoney() {
                return weichatscanMoney;
            }

            public void setWeichatscanMoney(String weichatscanMoney) {
                this.weichatscanMoney = weichatscanMoney;
            }

            public String getWxminiNum() {
                return wxminiNum;
            }

            public void setWxminiNum(String wxminiNum) {
                this.wxminiNum = wxminiNum;
            }

            public String getUserDefinedMoney() {
                return userDefinedMoney;
            }

            public void setUserDefinedMoney(String userDefinedMoney) {
                this.userDefinedMoney = userDefinedMoney;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCashNum() {
                return cashNum;
            }

            public void setCashNum(String cashNum) {
                this.cashNum = cashNum;
            }

            /**
             * Returns the text unparsed, or null when the key was absent.
             */
            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getUserDefinedNum() {
                return userDefinedNum;
            }

            public void setUserDefinedNum(String userDefinedNum) {
                this.userDefinedNum = userDefinedNum;
            }

            public String getWxminiMoney() {
                return wxminiMoney;
            }

            public void setWxminiMoney(String wxminiMoney) {
                this.wxminiMoney = wxminiMoney;
            }

            public String getWechatappMoney() {
                return wechatappMoney;
            }

            public void setWechatappMoney(String wechatappMoney) {
                this.wechatappMoney = wechatappMoney;
            }

            public String getCashMoney() {
                return cashMoney;
            }

            public void setCashMoney(String cashMoney) {
                this.cashMoney = cashMoney;
            }

            public String getAlipayNum() {
                return alipayNum;
            }

            public void setAlipayNum(String alipayNum) {
                this.alipayNum = alipayNum;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getAlipayMoney() {
                return alipayMoney;
            }

            public void setAlipayMoney(String alipayMoney) {
                this.alipayMoney = alipayMoney;
            }

            public String getWeichatscanNum() {
                return weichatscanNum;
            }

            public void setWeichatscanNum(String weichatscanNum) {
                this.weichatscanNum = weichatscanNum;
            }

            /**
             * Returned as sent; this key is camelCase machineType, while the device-list beans
             * read machine_type, so the two reply kinds use differently spelled keys.
             */
            public String getMachineType() {
                return machineType;
            }

            public void setMachineType(String machineType) {
                this.machineType = machineType;
            }
        }
    }
}
