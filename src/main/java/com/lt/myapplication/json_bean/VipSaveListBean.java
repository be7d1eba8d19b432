/*
 * Holds a result with a code, a message and an info object that wraps a list of entries. Each
 * entry holds a time, an operType, money amounts and a remark, all as strings. No value is
 * computed, and each getter returns what its setter stored.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class VipSaveListBean {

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
             * gmt is a String here, while the similar field in VipCardListBean is a long, so the
             * two cannot be compared or copied across without a conversion.
             */
            private String gmt;
            /**
             * money, presentation and totalMoney are independent Strings. totalMoney is never
             * recomputed from money and presentation, so a caller that changes one does not change
             * the others.
             */
            private String money;
            /**
             * operType is a free-form String. No set of allowed values is checked in this class.
             */
            private String operType;
            private String presentation;
            private String remark;
            private String totalMoney;

            public String getGmt() {
                return gmt;
            }

            public void setGmt(String gmt) {
                this.gmt = gmt;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOperType() {
                return operType;
            }

            public void setOperType(String operType) {
                this.operType = operType;
            }

            public String getPresentation() {
                return presentation;
            }

            public void setPresentation(String presentation) {
                this.presentation = presentation;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }
        }
    }
}
