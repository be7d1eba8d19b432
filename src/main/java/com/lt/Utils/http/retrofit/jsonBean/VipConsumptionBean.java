/*
 * Holds a parsed list of consumption records: orderNo, goodsName, machineCode, paymentAmount,
 * paymentTime, brewingTime and an int brewingStatus, all read-only.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class VipConsumptionBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * An int defaulting to 0 when absent; the class gives no mapping from its values, so
             * callers decide what each one means.
             */
            private int brewingStatus;
            private String brewingTime;
            private String goodsName;
            private String machineCode;
            private String orderNo;
            /**
             * The amount and both times are Strings kept as received; no parsing or formatting
             * happens here.
             */
            private String paymentAmount;
            private String paymentTime;

            public int getBrewingStatus() {
                return brewingStatus;
            }

            public String getBrewingTime() {
                return brewingTime;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPaymentAmount() {
                return paymentAmount;
            }

            public String getPaymentTime() {
                return paymentTime;
            }
        }
    }
}
