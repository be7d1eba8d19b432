/*
 * Pairs two nested records, afterSaleInfo and saleInfo, inside InfoBean. Each record holds an int
 * id and a String username. Both records are created eagerly, and both ids start at -1, so a fresh
 * InfoBean can be read without null checks and an unset id is visible as -1.
 */
package com.lt.myapplication.json_bean;

public class AuthorizedObjectBean {

    public static class InfoBean {

        /**
         * Both fields start as new instances, so the getters return null only after a setter has
         * been passed null.
         */
        private AfterSaleInfoBean afterSaleInfo = new AfterSaleInfoBean();
        private SaleInfoBean saleInfo = new SaleInfoBean();

        public AfterSaleInfoBean getAfterSaleInfo() {
            return afterSaleInfo;
        }

        public void setAfterSaleInfo(AfterSaleInfoBean afterSaleInfo) {
            this.afterSaleInfo = afterSaleInfo;
        }

        public SaleInfoBean getSaleInfo() {
            return saleInfo;
        }

        public void setSaleInfo(SaleInfoBean saleInfo) {
            this.saleInfo = saleInfo;
        }

        public static class AfterSaleInfoBean {

            /**
             * The id starts at -1 rather than Java's default 0, so an id that was never assigned
             * reads as -1; username stays null until set.
             */
            private int id = -1;
            private String username;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        public static class SaleInfoBean {

            /**
             * This class mirrors AfterSaleInfoBean field for field, including the -1 start for id,
             * but the two are distinct types and cannot be assigned to each other.
             */
            private int id = -1;
            private String username;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
