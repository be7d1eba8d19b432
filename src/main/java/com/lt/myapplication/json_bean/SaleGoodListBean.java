/*
 * Mutable holder for a root code/msg pair and an InfoBean whose list holds ListBean records of
 * seven Strings each. Callers walk getInfo then getList, and each step returns null until its
 * setter has run. Accessors only store and return values, so any parsing of prices or times
 * happens outside this class.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class SaleGoodListBean {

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
         * The list is returned by reference, so adding or removing entries through it changes this
         * InfoBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String address;
            /**
             * gmt_modify and payment_time are separate text fields; nothing here parses or orders
             * them.
             */
            private String gmt_modify;
            private String goodsName;
            /**
             * The snake_case names carry into the accessors, as in getMachine_code and
             * getPayment_time.
             */
            private String machine_code;
            /**
             * orderPrice is a String, so summing prices means parsing each one, and a null has to
             * be handled first.
             */
            private String orderPrice;
            private String payment_time;
            /**
             * userid is text, so ids with letters or leading zeros keep their exact form.
             */
            private String userid;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getGmt_modify() {
                return gmt_modify;
            }

            public void setGmt_modify(String gmt_modify) {
                this.gmt_modify = gmt_modify;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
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
