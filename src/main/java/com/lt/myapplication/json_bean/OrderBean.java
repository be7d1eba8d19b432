/*
 * Holds a per-goods totals response: an outer code and message around an info block with a total
 * and a list of rows. Each row carries a goods name, an image reference and a count and an amount
 * per payment channel. Every row value, numeric or not, is stored as String, so callers must parse
 * numbers themselves and handle null for unset keys. Accessors only read or write one field each.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

/**
 * getInfo() returns null until info is set, so guard it before reading the list.
 */
public class OrderBean {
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

    private String msg;
    private int code;
    private InfoBean info;

    public static class InfoBean {

        /**
         * String, not int as in the sibling beans. Turning it into a count means parsing, and
         * Integer.parseInt throws NumberFormatException on null and on text like "12.0".
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Per-goods row: each channel has a Num and a Money field (wechatapp, wxmini, alipay,
         * weichatscan, cash, userDefined), plus totalNum and totalMoney; nothing here checks that
         * the channel figures add up to the totals.
         */
        public static class ListBean {

            private String operate;
            private String goodsName;
            private String wechatappNum;
            private String cashMoney;
            private String wxminiMoney;
            private String userDefinedNum;
            private String alipayMoney;
            private String weichatscanMoney;
            private String cashNum;
            /**
             * Kept as text, so sums across rows need parsing first: new BigDecimal("3.50").add(new
             * BigDecimal("1.20")) gives 4.70, whereas string concatenation would give "3.501.20".
             */
            private String totalMoney;
            private String goodsUrl;
            private String userDefinedMoney;
            private String wxminiNum;
            private String alipayNum;
            private String wechatappMoney;
            private String weichatscanNum;
            private String totalNum;

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getWechatappNum() {
                return wechatappNum;
            }

            public void setWechatappNum(String wechatappNum) {
                this.wechatappNum = wechatappNum;
            }

            public String getCashMoney() {
                return cashMoney;
            }

            public void setCashMoney(String cashMoney) {
                this.cashMoney = cashMoney;
            }

            public String getWxminiMoney() {
                return wxminiMoney;
            }

            public void setWxminiMoney(String wxminiMoney) {
                this.wxminiMoney = wxminiMoney;
            }

            public String getUserDefinedNum() {
                return userDefinedNum;
            }

            public void setUserDefinedNum(String userDefinedNum) {
                this.userDefinedNum = userDefinedNum;
            }

            public String getAlipayMoney() {
                return alipayMoney;
            }

            public void setAlipayMoney(String alipayMoney) {
                this.alipayMoney = alipayMoney;
            }

            public String getWeichatscanMoney() {
                return weichatscanMoney;
            }

            public void setWeichatscanMoney(String weichatscanMoney) {
                this.weichatscanMoney = weichatscanMoney;
            }

            public String getCashNum() {
                return cashNum;
            }

            public void setCashNum(String cashNum) {
                this.cashNum = cashNum;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public String getUserDefinedMoney() {
                return userDefinedMoney;
            }

            public void setUserDefinedMoney(String userDefinedMoney) {
                this.userDefinedMoney = userDefinedMoney;
            }

            public String getWxminiNum() {
                return wxminiNum;
            }

            public void setWxminiNum(String wxminiNum) {
                this.wxminiNum = wxminiNum;
            }

            public String getAlipayNum() {
                return alipayNum;
            }

            public void setAlipayNum(String alipayNum) {
                this.alipayNum = alipayNum;
            }

            public String getWechatappMoney() {
                return wechatappMoney;
            }

            public void setWechatappMoney(String wechatappMoney) {
                this.wechatappMoney = wechatappMoney;
            }

            public String getWeichatscanNum() {
                return weichatscanNum;
            }

            public void setWeichatscanNum(String weichatscanNum) {
                this.weichatscanNum = weichatscanNum;
            }

            /**
             * Returns the raw String, or null when unset; no numeric conversion happens here.
             */
            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }
        }
    }
}
