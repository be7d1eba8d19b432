package com.lt.myapplication.json_bean;

/**
 * Wraps an int code, a msg string and one InfoDTO describing an item by name, type, goodsId, rule,
 * remark and a start and end time. The holder does no checks or conversion, so the values are
 * exactly as they were last set.
 */
public class ActivityDetailsBean {

    private int code;
    private InfoDTO info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Unlike most holders here, info is a single object rather than a list, so getInfo returns at
     * most one record.
     */
    public static class InfoDTO {

        /**
         * endTime and startTime are boxed Long values. When unset they are null, and unboxing one
         * into a long throws NullPointerException.
         */
        private Long endTime;
        private String goodsId;
        private String name;
        private String remark;
        private String rule;
        private Long startTime;
        private String type;

        public Long getEndTime() {
            // Returns the boxed value unchanged. A caller must check it for null before doing
            // arithmetic, such as computing endTime minus startTime.
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
