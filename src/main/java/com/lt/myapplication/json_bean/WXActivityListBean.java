/*
 * Holds a result with a code, a message and an info object that wraps a list of activity entries.
 * Each entry has a time window, kept both as long values and as strings, plus string fields for
 * audit, enable, goodsId, rule, type, name, operator and remark. Only the entry class implements
 * Serializable, so single entries can go through Java serialization but the outer result and info
 * objects cannot.
 */
package com.lt.myapplication.json_bean;

import java.io.Serializable;
import java.util.List;

public class WXActivityListBean {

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

        /**
         * ListBean implements Serializable, and all of its fields are primitives or Strings, so an
         * entry serializes in full without custom read or write methods.
         */
        public static class ListBean implements Serializable {

            /**
             * audit and enable are Strings, not booleans. This class does not interpret them, so
             * whatever text was stored is what gets compared by callers.
             */
            private String audit;
            private String enable;
            /**
             * endTime and endTimeStr, like startTime and startTimeStr, are separate fields that
             * are never kept in step. Updating a long does not refresh its string form, and an
             * unset long reads as 0.
             */
            private long endTime;
            private String endTimeStr;
            /**
             * goodsId is a single String. Nothing here splits or checks it against any goods
             * record.
             */
            private String goodsId;
            private int id;
            private String name;
            private String operator;
            private String remark;
            /**
             * rule and type are free-form Strings that are stored as given, with no parsing or
             * allowed values enforced by this class.
             */
            private String rule;
            /**
             * Nothing checks that startTime is not after endTime. For example, a startTime of 200
             * with an endTime of 100 is stored as given.
             */
            private long startTime;
            private String startTimeStr;
            private String type;

            public String getAudit() {
                return audit;
            }

            public void setAudit(String audit) {
                this.audit = audit;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
