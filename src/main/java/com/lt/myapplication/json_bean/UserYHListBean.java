/*
 * Holds a result with a code, a message and an info object that wraps a list of entries. Each
 * entry has a couponId, an openId, an operator, start and end time strings, and an int status.
 * Fields are stored and returned exactly as given, with no parsing or cross-checks.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class UserYHListBean {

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

            private String couponId;
            /**
             * end_time and start_time are Strings, so they are never parsed as dates here. Nothing
             * checks that start_time comes before end_time, and comparing them as text only gives
             * time order if both use the same fixed-width format.
             */
            private String end_time;
            private String openId;
            private String operator;
            private String start_time;
            /**
             * status is a primitive int that reads 0 when unset, while every other field of the
             * entry reads null.
             */
            private int status;

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
