/*
 * Carries a sales summary split by payment channel: for each channel a count and an amount, plus
 * overall totals, all held as text inside one info block. The accessors only store and return
 * values; nothing here parses, sums or checks them.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class SaleStatisticBean {

    /**
     * Null until set, so getInfo() can return null.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * Counts are Strings, so a reader must parse them, and parsing null or non-numeric text
         * such as "" throws.
         */
        private String alipayNum;
        private String weichatscanNum;
        private String userDefinedNum;
        private String wxminiNum;
        private String wechatappNum;
        private String cashNum;
        /**
         * Kept as given and never recomputed from the per-channel counts, so it may differ from
         * their sum.
         */
        private String totalNum;
        private String alipayMoney;
        private String weichatscanMoney;
        private String userDefinedMoney;
        private String wxminiMoney;
        private String wechatappMoney;
        private String cashMoney;
        /**
         * An amount held as text; parsing it with BigDecimal keeps a value such as "0.10" exact,
         * where a double would not.
         */
        private String totalMoney;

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

        public String getCashNum() {
            return cashNum;
        }

        public void setCashNum(String cashNum) {
            this.cashNum = cashNum;
        }

        /**
         * Returns the stored text unchanged, or null if nothing was set.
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
    }
}
