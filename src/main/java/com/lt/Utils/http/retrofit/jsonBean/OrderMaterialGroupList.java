/*
 * InfoBean wraps a list of material rows. Each row names a material with an image URL, a unit and
 * an operate value, plus paired count and price strings for order, recycle and replenishment.
 * Every field is a String with a getter only, so the shown code never changes a row once it is
 * filled.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class OrderMaterialGroupList {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String materialName;
            private String materialUrl;
            private String operate;
            /**
             * Each count and price pair arrives as text. A total such as orderNum "3" times
             * orderPrice "2.5" needs parsing to 3 and 2.5 before it gives 7.5.
             */
            private String orderNum;
            private String orderPrice;
            private String recycleNum;
            private String recyclePrice;
            private String replenishmentNum;
            private String replenishmentPrice;
            private String unit;

            public String getMaterialName() {
                return materialName;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }

            public String getOperate() {
                return operate;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getRecycleNum() {
                return recycleNum;
            }

            public String getRecyclePrice() {
                return recyclePrice;
            }

            public String getReplenishmentNum() {
                return replenishmentNum;
            }

            public String getReplenishmentPrice() {
                return replenishmentPrice;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
