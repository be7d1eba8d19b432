/*
 * Read-only report model: InfoBean holds a row list plus totalCount and totalMoney, and each row
 * describes one order with brewing time, goods, taste, source, order number, order price, money
 * and scale. No field has a setter, so values exist only when filled reflectively, such as by a
 * JSON mapper.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class PayScaleInfoBean {

    public static class InfoBean {

        private List<ListBean> list;
        /**
         * Totals are Strings, not numbers, so callers that sum or compare them must parse first
         * and handle null or non-numeric text.
         */
        private String totalCount;
        private String totalMoney;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public static class ListBean {

            private String brewingTime;
            private String goodsName;
            private String money;
            private String orderNo;
            private String orderPrice;
            private String scale;
            private String sourceName;
            private String tasteName;

            public String getBrewingTime() {
                return brewingTime;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getMoney() {
                return money;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getScale() {
                return scale;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getTasteName() {
                return tasteName;
            }
        }
    }
}
