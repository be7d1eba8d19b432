/*
 * InfoBean wraps a list of pending order rows. Each row carries ids and status flags as ints,
 * online and offline counts as strings, a double price, a serial number and a year count. Only
 * years has a setter, so it is the one value callers can change after filling.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class PendingOrderBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String expireTimeStr;
            private int id;
            /**
             * isTimeOut, isUnderReview and payStatus are ints, so an absent value reads 0 and
             * cannot be told apart from an explicit 0.
             */
            private int isTimeOut;
            private int isUnderReview;
            private String onLineNum;
            private String outLineNum;
            private int payStatus;
            private double price;
            private String serialNumber;
            private int spance;
            private int years;

            public String getExpireTimeStr() {
                return expireTimeStr;
            }

            public int getId() {
                return id;
            }

            public int getIsTimeOut() {
                return isTimeOut;
            }

            public int getIsUnderReview() {
                return isUnderReview;
            }

            public String getOnLineNum() {
                return onLineNum;
            }

            public String getOutLineNum() {
                return outLineNum;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public double getPrice() {
                return price;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public int getSpance() {
                return spance;
            }

            public int getYears() {
                return years;
            }

            /**
             * Changes the row in place, so every holder of this ListBean reference sees the new
             * year count.
             */
            public void setYears(int years) {
                this.years = years;
            }
        }
    }
}
