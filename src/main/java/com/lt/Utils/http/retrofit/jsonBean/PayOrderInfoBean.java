/*
 * InfoBean groups three order objects for flow, sms and space. Each is a separate nested class
 * with the same three string fields: amount, order number and a qrcode value. Callers use the
 * getter for the order kind they need; the other two can stay null.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class PayOrderInfoBean {

    public static class InfoBean {

        private FlowOrderBean flowOrder;
        private SmsOrderBean smsOrder;
        private SpaceOrderBean spaceOrder;

        public FlowOrderBean getFlowOrder() {
            return flowOrder;
        }

        public SmsOrderBean getSmsOrder() {
            return smsOrder;
        }

        public SpaceOrderBean getSpaceOrder() {
            return spaceOrder;
        }

        /**
         * FlowOrderBean, SmsOrderBean and SpaceOrderBean share no common type, so code handling
         * any of them must repeat the same getter calls for each class.
         */
        public static class FlowOrderBean {

            /**
             * amount is text, so parse it before comparing or summing.
             */
            private String amount;
            private String orderNo;
            private String qrcode;

            public String getAmount() {
                return amount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getQrcode() {
                return qrcode;
            }
        }

        public static class SmsOrderBean {

            private String amount;
            private String orderNo;
            private String qrcode;

            public String getAmount() {
                return amount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getQrcode() {
                return qrcode;
            }
        }

        public static class SpaceOrderBean {

            private String amount;
            private String orderNo;
            private String qrcode;

            public String getAmount() {
                return amount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getQrcode() {
                return qrcode;
            }
        }
    }
}
