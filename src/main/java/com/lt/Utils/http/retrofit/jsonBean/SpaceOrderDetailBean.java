/*
 * Holds a parsed list of order lines in InfoBean, each with serialNumber, spaceNum, years, price
 * and expireTimeStr, all as text. Nothing in the classes assigns the private fields, so any value
 * other than null must be set from outside by reflection.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class SpaceOrderDetailBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String expireTimeStr;
            /**
             * Numbers such as price, spaceNum and years are Strings here and must be parsed before
             * any arithmetic.
             */
            private String price;
            private String serialNumber;
            private String spaceNum;
            private String years;

            public String getExpireTimeStr() {
                return expireTimeStr;
            }

            public String getPrice() {
                return price;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getSpaceNum() {
                return spaceNum;
            }

            public String getYears() {
                return years;
            }
        }
    }
}
