/*
 * Holds baseMoney and cashMoney as strings plus an int hasBaseMoneyStatus. The money values need
 * parsing before arithmetic, and the status reads 0 when unset.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class BaseCashMoneyByMachine {

    public static class InfoBean {

        private String baseMoney;
        private String cashMoney;
        private int hasBaseMoneyStatus;

        public String getBaseMoney() {
            return baseMoney;
        }

        public String getCashMoney() {
            return cashMoney;
        }

        public int getHasBaseMoneyStatus() {
            return hasBaseMoneyStatus;
        }
    }
}
