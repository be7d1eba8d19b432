/*
 * Models a response of code, msg and an InfoBean holding a list of ListBean rows. Each row
 * describes one entry with int id, couponAudit and couponStatus, and strings for the coupon id,
 * name, counts, goods id, operator and three times. Counts and times are kept as text. Comparing
 * or adding them therefore needs parsing, and that parsing fails on null or malformed strings. No
 * field is checked for consistency with another, such as startTime against endTime.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class DiscountListBean {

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

        /**
         * The list is returned as stored, without copying, and is null until setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * couponAudit and couponStatus are ints that read 0 when never set, so an unset flag
             * cannot be told apart from an explicit 0.
             */
            private int couponAudit;
            /**
             * couponId is a String, separate from the int id field; the class keeps no relation
             * between them.
             */
            private String couponId;
            private String couponName;
            /**
             * couponRemain and couponTotal are text, so checking remain ≤ total needs both parsed,
             * for example "5" and "20" to 5 and 20.
             */
            private String couponRemain;
            private int couponStatus;
            private String couponTotal;
            /**
             * effectiveTime, startTime and endTime are unparsed Strings, so comparing them as text
             * only orders them correctly if every value uses the same fixed-width format.
             */
            private String effectiveTime;
            private String endTime;
            /**
             * goodsId is a single String; nothing here splits it or checks it against a goods
             * list.
             */
            private String goodsId;
            private int id;
            private String operator;
            private String startTime;

            public int getCouponAudit() {
                return couponAudit;
            }

            public void setCouponAudit(int couponAudit) {
                this.couponAudit = couponAudit;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponRemain() {
                return couponRemain;
            }

            public void setCouponRemain(String couponRemain) {
                this.couponRemain = couponRemain;
            }

            public int getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(int couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getCouponTotal() {
                return couponTotal;
            }

            public void setCouponTotal(String couponTotal) {
                this.couponTotal = couponTotal;
            }

            public String getEffectiveTime() {
                return effectiveTime;
            }

            public void setEffectiveTime(String effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
