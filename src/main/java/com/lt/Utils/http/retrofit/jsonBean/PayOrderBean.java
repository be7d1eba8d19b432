/*
 * InfoBean nests one OrderBean holding only an int payStatus. getOrder() returns null if no order
 * was filled.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class PayOrderBean {

    public static class InfoBean {

        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean {

            private int payStatus;

            public int getPayStatus() {
                return payStatus;
            }
        }
    }
}
