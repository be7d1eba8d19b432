/*
 * Holds a response whose info list carries order records with an order number, a price, goods and
 * taste names, brewing and payment status codes, coupon and machine codes, and formatted times.
 * Values pass through setters and getters unchanged. Unset int statuses read 0 and unset Strings
 * read null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WXOrderDealListBean {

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
             * Field names keep their underscores, and the accessors follow them exactly
             * (getBrewing_code, setOrder_no and so on); renaming a field means renaming its
             * accessors too.
             */
            private String brewing_code;
            /**
             * brewing_status and pay_state are ints that read 0 when unset; no constants here say
             * which numbers mean which state.
             */
            private int brewing_status;
            /**
             * Times are held as Strings only; nothing here parses them, so sorting by these fields
             * compares text, not instants.
             */
            private String brewing_time_str;
            private String coupon_code;
            private String gmt_create_str;
            private String operate_goods_name;
            private String order_no;
            /**
             * A String: convert before summing or comparing amounts, and expect null when unset.
             */
            private String order_price;
            private int pay_state;
            private String remark;
            /**
             * The only camelCase field in this class; its accessors are getTasteName and
             * setTasteName, unlike the underscore-style neighbours.
             */
            private String tasteName;
            private String verified_machine_code;

            public String getBrewing_code() {
                return brewing_code;
            }

            public void setBrewing_code(String brewing_code) {
                this.brewing_code = brewing_code;
            }

            public int getBrewing_status() {
                return brewing_status;
            }

            public void setBrewing_status(int brewing_status) {
                this.brewing_status = brewing_status;
            }

            public String getBrewing_time_str() {
                return brewing_time_str;
            }

            public void setBrewing_time_str(String brewing_time_str) {
                this.brewing_time_str = brewing_time_str;
            }

            public String getCoupon_code() {
                return coupon_code;
            }

            public void setCoupon_code(String coupon_code) {
                this.coupon_code = coupon_code;
            }

            public String getGmt_create_str() {
                return gmt_create_str;
            }

            public void setGmt_create_str(String gmt_create_str) {
                this.gmt_create_str = gmt_create_str;
            }

            public String getOperate_goods_name() {
                return operate_goods_name;
            }

            public void setOperate_goods_name(String operate_goods_name) {
                this.operate_goods_name = operate_goods_name;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }

            public int getPay_state() {
                return pay_state;
            }

            public void setPay_state(int pay_state) {
                this.pay_state = pay_state;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTasteName() {
                return tasteName;
            }

            public void setTasteName(String tasteName) {
                this.tasteName = tasteName;
            }

            public String getVerified_machine_code() {
                return verified_machine_code;
            }

            public void setVerified_machine_code(String verified_machine_code) {
                this.verified_machine_code = verified_machine_code;
            }
        }
    }
}
