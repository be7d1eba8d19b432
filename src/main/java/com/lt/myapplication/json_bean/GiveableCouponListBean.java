/*
 * Wraps a coupon list. The outer object holds an int code, a msg string and an InfoBean. InfoBean
 * holds only a list of ListBean rows, with no total count. Each row keeps four String fields that
 * are read and written only through plain getters and setters.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class GiveableCouponListBean {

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
         * No total accompanies this list, so the row count comes only from list.size(), and that
         * call needs list to be non-null.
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
             * couponId is a String, so ids must be compared with equals, not ==.
             */
            private String couponId;
            private String couponName;
            /**
             * endTime stays raw text; nothing here parses or checks it as a date.
             */
            private String endTime;
            private String operator;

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

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }
        }
    }
}
