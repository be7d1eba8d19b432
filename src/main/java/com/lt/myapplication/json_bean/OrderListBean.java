/*
 * Holds a paged order-list response: an outer code and message, and an info block with an int
 * total and a list of order rows. Each row mixes types: payState, brewing_status and exchange_num
 * are int, cup_price is double, and prices, times and status text stay String. Each accessor reads
 * or writes one field with no conversion, so an unset int field reads 0 and an unset String reads
 * null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

/**
 * getInfo() returns null until info is set, so check it before reading total or the list.
 */
public class OrderListBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    private int code;
    private InfoBean info;

    public static class InfoBean {

        /**
         * int total, kept apart from list: total 120 with a 20-row list is representable, and
         * nothing here derives one value from the other.
         */
        private int total;
        /**
         * Null when unset; an empty list and a null list need separate handling by callers.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The three prices are Strings while cup_price is a double, so compare them only after
             * parsing: Double.parseDouble("2.50") == 2.5 is true, but "2.50".equals("2.5") is
             * false.
             */
            private String orderPrice;
            private String originalPrice;
            private String discountedPrice;
            /**
             * payState is an int while payment_status is a String; they are independent fields,
             * and setting one leaves the other unchanged.
             */
            private int payState;

            private String order_no;
            private String taste_name;
            /**
             * A double, so sums over many rows can carry binary rounding: 0.1 + 0.2 yields
             * 0.30000000000000004.
             */
            private double cup_price;
            private String remark;
            /**
             * A String here, unlike the long gmt_create in the device bean, so it cannot be used
             * directly as a number.
             */
            private String gmt_create;
            private String gmt_modify;
            private String operate_code;
            private String operate_goods_name;
            private String machine_code;
            private String oremark;
            private String payment_status;
            private String payment_time;
            private String payment_amount;
            /**
             * int; an unset value reads 0, the same as an explicit 0, so 0 alone does not prove
             * the key was present.
             */
            private int brewing_status;
            private String brewing_time;
            private String return_time;
            private String return_time_goods;
            /**
             * int count; reads 0 when unset.
             */
            private int exchange_num;
            private String order_type;
            private String order_source;
            private String result_code;
            private String action;

            public String getDiscountedPrice() {
                return discountedPrice;
            }

            public void setDiscountedPrice(String discountedPrice) {
                this.discountedPrice = discountedPrice;
            }

            public double getCup_price() {
                return cup_price;
            }

            public void setCup_price(double cup_price) {
                this.cup_price = cup_price;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            /**
             * Declared mid-class next to its accessors; field position in a Java class does not
             * change how the getter and setter behave.
             */
            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getOperate_code() {
                return operate_code;
            }

            public void setOperate_code(String operate_code) {
                this.operate_code = operate_code;
            }

            public String getPayment_status() {
                return payment_status;
            }

            public void setPayment_status(String payment_status) {
                this.payment_status = payment_status;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public void setPayment_time(String payment_time) {
                this.payment_time = payment_time;
            }

            public String getOperate_goods_name() {
                return operate_goods_name;
            }

            public void setOperate_goods_name(String operate_goods_name) {
                this.operate_goods_name = operate_goods_name;
            }

            public String getPayment_amount() {
                return payment_amount;
            }

            public void setPayment_amount(String payment_amount) {
                this.payment_amount = payment_amount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public String getOremark() {
                return oremark;
            }

            public void setOremark(String oremark) {
                this.oremark = oremark;
            }

            public int getBrewing_status() {
                return brewing_status;
            }

            public void setBrewing_status(int brewing_status) {
                this.brewing_status = brewing_status;
            }

            public String getBrewing_time() {
                return brewing_time;
            }

            public void setBrewing_time(String brewing_time) {
                this.brewing_time = brewing_time;
            }

            public String getReturn_time() {
                return return_time;
            }

            public void setReturn_time(String return_time) {
                this.return_time = return_time;
            }

            public String getReturn_time_goods() {
                return return_time_goods;
            }

            public void setReturn_time_goods(String return_time_goods) {
                this.return_time_goods = return_time_goods;
            }

            public int getExchange_num() {
                return exchange_num;
            }

            public void setExchange_num(int exchange_num) {
                this.exchange_num = exchange_num;
            }

            public String getOrder_source() {
                return order_source;
            }

            public void setOrder_source(String order_source) {
                this.order_source = order_source;
            }

            public String getGmt_modify() {
                return gmt_modify;
            }

            public void setGmt_modify(String gmt_modify) {
                this.gmt_modify = gmt_modify;
            }

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getResult_code() {
                return result_code;
            }

            public void setResult_code(String result_code) {
                this.result_code = result_code;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getTaste_name() {
                return taste_name;
            }

            public void setTaste_name(String taste_name) {
                this.taste_name = taste_name;
            }

            /**
             * Returns the int payState; it does not consult payment_status.
             */
            public int getPayState() {
                return payState;
            }

            public void setPayState(int payState) {
                this.payState = payState;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }
        }
    }
}
