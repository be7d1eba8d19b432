/*
 * InfoBean wraps a list of order rows. Each row has an address, a goods image URL, a machine code,
 * an operate value, an order number and price, a user id, and two time strings.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class SaleStaticMessageListBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String address;
            /**
             * gmt_modify and payment_time are strings, not dates, so sorting them as text works
             * only when both use one fixed format.
             */
            private String gmt_modify;
            private String goodsUrl;
            private String machine_code;
            private String operate;
            private String orderNo;
            /**
             * orderPrice is text, so parse it before summing; for example, "19.90" parses to 19.9.
             */
            private String orderPrice;
            private String payment_time;
            private String userid;

            public String getAddress() {
                return address;
            }

            public String getGmt_modify() {
                return gmt_modify;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public String getOperate() {
                return operate;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public String getUserid() {
                return userid;
            }
        }
    }
}
