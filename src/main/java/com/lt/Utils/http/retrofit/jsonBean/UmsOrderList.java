/*
 * Holds a parsed list of order entries with orderNo, goodsName, paymentTime, money, payment_amount
 * and scale, all kept as text in InfoBean.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class UmsOrderList {

    public static class InfoBean {

        private List<ListBean> list;

        /**
         * Returns the list itself, not a copy, and null when the payload had none, so callers must
         * check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goodsName;
            /**
             * money and payment_amount are separate text fields, and nothing here relates one to
             * the other or to scale.
             */
            private String money;
            private String orderNo;
            private String paymentTime;
            private String payment_amount;
            private String scale;

            public String getGoodsName() {
                return goodsName;
            }

            public String getMoney() {
                return money;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public String getPayment_amount() {
                return payment_amount;
            }

            public String getScale() {
                return scale;
            }
        }
    }
}
