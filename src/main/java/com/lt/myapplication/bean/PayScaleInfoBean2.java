/*
 * Read-only row list for scaled payments: each row gives the goods name, order number and source,
 * payment amount and time, scale and scale money, all as Strings. Field names use snake_case,
 * unlike the other row beans, and without setters they are filled only reflectively.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class PayScaleInfoBean2 {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String operate_goods_name;
            private String order_no;
            private String order_source;
            private String payment_amount;
            private String payment_time;
            /**
             * Both scale and scaleMoney are Strings, so any figure derived from them needs parsing
             * by the caller.
             */
            private String scale;
            private String scaleMoney;

            public String getOperate_goods_name() {
                return operate_goods_name;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getOrder_source() {
                return order_source;
            }

            public String getPayment_amount() {
                return payment_amount;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public String getScale() {
                return scale;
            }

            public String getScaleMoney() {
                return scaleMoney;
            }
        }
    }
}
