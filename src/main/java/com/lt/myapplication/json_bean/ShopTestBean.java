/*
 * Holds per-shop totals together with line items. ShopTestBean and InfoBean declare no fields and
 * only enclose the nested types, so all data sits in InfoBean.ListBeanX: a shop name, a count, a
 * money total and a list of ListBean rows. Every class is a mutable holder with a default
 * constructor and plain getters and setters. Nothing here computes, checks or links the totals to
 * the rows.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ShopTestBean {

    /**
     * Has no fields of its own. Being static, it and its nested classes can be created without any
     * enclosing instance.
     */
    public static class InfoBean {

        public static class ListBeanX {

            /**
             * The getter and setter return and store this same list reference, so changes a caller
             * makes through it are seen here. It stays null until setList is called.
             */
            private List<ListBean> list;
            private String shopName;
            /**
             * totalCount and totalMoney are stored as given and never recomputed from list, so
             * after rows are edited the totals can disagree with them.
             */
            private int totalCount;
            private double totalMoney;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            /**
             * One row of the list. count is an int while money and sum are doubles, so only the
             * last two can hold fractional amounts. Unset numbers read as 0 and unset strings as
             * null.
             */
            public static class ListBean {

                private int count;
                private double money;
                private String name;
                private String orderSource;
                private double sum;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public double getMoney() {
                    return money;
                }

                public void setMoney(double money) {
                    this.money = money;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOrderSource() {
                    return orderSource;
                }

                public void setOrderSource(String orderSource) {
                    this.orderSource = orderSource;
                }

                public double getSum() {
                    return sum;
                }

                public void setSum(double sum) {
                    this.sum = sum;
                }
            }
        }
    }
}
