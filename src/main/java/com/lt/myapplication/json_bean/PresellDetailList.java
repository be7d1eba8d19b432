/*
 * Wraps a status code and message around an InfoBean whose list holds ListBean rows, each with
 * order_price, payment_time and userid as strings. Readers step through getInfo(), getList() and
 * then each row. None of these levels is created by default, so each may be null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class PresellDetailList {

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
             * The snake-case field names carry into the accessors, giving getOrder_price and
             * getPayment_time. The price is text and must be parsed before it can be summed.
             */
            private String order_price;
            private String payment_time;
            private String userid;

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public void setPayment_time(String payment_time) {
                this.payment_time = payment_time;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }
    }
}
