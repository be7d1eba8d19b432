/*
 * Holds a parsed response whose InfoBean wraps one order object rather than a list, giving its
 * orderNo, amount and qrcode as text. getOrder returns null when the order is absent.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class ZdPayBean {

    public static class InfoBean {

        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean {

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
