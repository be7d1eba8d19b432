/*
 * Holds a response of status code, message and one InfoBean describing a coupon setup. The
 * InfoBean mixes ints, longs and Strings, and carries each of the start and end times twice, as a
 * long and as a separate String, with no code here keeping each pair in step. Setters store values
 * as given with no range checks, and getters return them unchanged.
 */
package com.lt.myapplication.json_bean;

public class YHModificationListBean {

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
         * couponLimit, couponWay, effectiveTime and scenesType are ints with no named values here;
         * each reads 0 until set, which is indistinguishable from an explicit 0.
         */
        private int couponLimit;
        private String couponName;
        /**
         * couponNum and couponTotal are text, so comparing them, for example checking one against
         * the other, requires parsing both first; a parse of null or non-numeric text throws.
         */
        private String couponNum;
        private String couponTotal;
        private int couponWay;
        private int effectiveTime;
        /**
         * A long, so values past the int range fit; it reads 0 until set. setEndTime does not
         * touch endTimeStr, so a caller that changes one must update the other itself.
         */
        private long endTime;
        private String endTimeStr;
        private String goodsId;
        private String remark;
        private int scenesType;
        /**
         * Same as endTime: setting startTime leaves startTimeStr as it was, and no check keeps
         * startTime before endTime.
         */
        private long startTime;
        private String startTimeStr;
        private String userLimit;

        public int getCouponLimit() {
            return couponLimit;
        }

        public void setCouponLimit(int couponLimit) {
            this.couponLimit = couponLimit;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public String getCouponTotal() {
            return couponTotal;
        }

        public void setCouponTotal(String couponTotal) {
            this.couponTotal = couponTotal;
        }

        public int getCouponWay() {
            return couponWay;
        }

        public void setCouponWay(int couponWay) {
            this.couponWay = couponWay;
        }

        public int getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(int effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getScenesType() {
            return scenesType;
        }

        public void setScenesType(int scenesType) {
            this.scenesType = scenesType;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public String getUserLimit() {
            return userLimit;
        }

        public void setUserLimit(String userLimit) {
            this.userLimit = userLimit;
        }
    }
}
