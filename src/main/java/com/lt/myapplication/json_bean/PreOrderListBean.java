/*
 * Carries a status code, message and an InfoBean whose list holds one ListBean per goods item,
 * with goodsName, goodsUrl, operate and money and count fields. Each entry pairs a total money and
 * count with per-channel money and count for wechatapp and wxmini, all as strings. The class keeps
 * no link between the totals and the channel figures. Any check that they add up is the caller's
 * job after parsing.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class PreOrderListBean {

    private int code;
    private InfoBean info;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * goodsName and goodsUrl identify the item only by text, and the entry has no numeric
             * id.
             */
            private String goodsName;
            private String goodsUrl;
            private String operate;
            /**
             * totalMoney and totalNum are set independently of the channel fields below. They
             * match the channel sums only if the values set on them match, for example
             * wechatappNum "4" plus wxminiNum "6" against totalNum "10".
             */
            private String totalMoney;
            private String totalNum;
            /**
             * Money and count for each channel come as separate strings. Parsing null throws, so
             * callers should check a value before doing arithmetic with it.
             */
            private String wechatappMoney;
            private String wechatappNum;
            private String wxminiMoney;
            private String wxminiNum;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getWechatappMoney() {
                return wechatappMoney;
            }

            public void setWechatappMoney(String wechatappMoney) {
                this.wechatappMoney = wechatappMoney;
            }

            public String getWechatappNum() {
                return wechatappNum;
            }

            public void setWechatappNum(String wechatappNum) {
                this.wechatappNum = wechatappNum;
            }

            public String getWxminiMoney() {
                return wxminiMoney;
            }

            public void setWxminiMoney(String wxminiMoney) {
                this.wxminiMoney = wxminiMoney;
            }

            public String getWxminiNum() {
                return wxminiNum;
            }

            public void setWxminiNum(String wxminiNum) {
                this.wxminiNum = wxminiNum;
            }
        }
    }
}
