/*
 * Holds a non-serializable result tree: a top-level msg, an int code and an info object, where
 * info carries a total and a list of per-order rows. Each class only stores and returns what it is
 * given, with no parsing, validation or derived values, so unset references read as null and unset
 * ints as 0.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class RashOrderListByMachine {
    private String msg;
    /**
     * code stays 0 until set, and nothing here compares it with msg or checks info, so callers
     * must null-check info before reading its list.
     */
    private int code;
    private InfoBean info;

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

    public static class InfoBean {

        /**
         * total is not derived from list, so a total of 120 with a list of 20 rows is stored as
         * is; use list.size() when the number of rows actually present is needed.
         */
        private int total;
        /**
         * Null until setList; the list passed in is kept by reference, so later edits to it show
         * through getList.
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

            private String order_no;
            /**
             * gmt_create, payment_time, brewing_time and gmt_modify are kept as text and never
             * parsed here, so ordering or arithmetic on them needs parsing first.
             */
            private String gmt_create;
            private String address;
            private String operate_code;
            /**
             * payment_status is a String while brewing_status is an int, so the two are tested
             * differently: equals for the first, == for the second.
             */
            private String payment_status;
            private String payment_time;
            private String operate_goods_name;
            /**
             * The amount is a String, so summing amounts requires parsing; Double.parseDouble
             * throws NumberFormatException on text that is not a number and NullPointerException
             * on null.
             */
            private String payment_amount;
            /**
             * remark, oremark, return_time and result_code are Object-typed: null until set and of
             * any runtime type, so check them with instanceof before casting.
             */
            private Object remark;
            private String machine_code;
            private Object oremark;
            private int brewing_status;
            private String brewing_time;
            private Object return_time;
            /**
             * A plain int with no range check that reads 0 when unset.
             */
            private int exchange_num;
            private String order_source;
            private String gmt_modify;
            private Object result_code;
            private String order_type;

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

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public Object getOremark() {
                return oremark;
            }

            public void setOremark(Object oremark) {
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

            public Object getReturn_time() {
                return return_time;
            }

            public void setReturn_time(Object return_time) {
                this.return_time = return_time;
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

            public Object getResult_code() {
                return result_code;
            }

            public void setResult_code(Object result_code) {
                this.result_code = result_code;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }
        }
    }
}
