/*
 * Payment statistics: the top object wraps InfoBean, which holds one row per payment type plus
 * overall totalCount and totalMoney strings. Rows give pay_type and payName with count, scaleMoney
 * and totalMoney; count, payName and totalMoney have setters, so code can rewrite a row for
 * display, while pay_type and scaleMoney keep their loaded values.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class PayStatisticsBean {

    /**
     * Stays null unless filled reflectively, so getInfo().getList() needs a null check first.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<ListBean> list;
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

            private String count;
            private String payName;
            private String pay_type;
            private String scaleMoney;
            private String totalMoney;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getScaleMoney() {
                return scaleMoney;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }
        }
    }
}
