/*
 * A single InfoBean with an int smsNum and double prices for sms and space. Absent values read 0
 * or 0.0 rather than null.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class PriceBean {

    public static class InfoBean {

        private int smsNum;
        private double smsPrice;
        private double spacePrice;

        public int getSmsNum() {
            return smsNum;
        }

        public double getSmsPrice() {
            return smsPrice;
        }

        public double getSpacePrice() {
            return spacePrice;
        }
    }
}
