/*
 * Three levels of nested records. InfoBean holds a list of goods, and each goods entry has a name,
 * a url, an operate value and a goodsMap. Each goodsMap holds totals plus a list of per-payment
 * rows. Only the innermost rows have setters, for count, payName and totalMoney, so those are the
 * only values that can be adjusted in place.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class GoodsStatisticListBean {

    public static class InfoBean {

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            private GoodsMapBean goodsMap;
            private String goodsName;
            private String goodsUrl;
            private String operate;

            public GoodsMapBean getGoodsMap() {
                return goodsMap;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public String getOperate() {
                return operate;
            }

            public static class GoodsMapBean {

                private List<ListBean> list;
                private int totalCount;
                /**
                 * Here the total is text, while each payment row keeps its total as a double, so
                 * adding the rows up to compare with this value needs a parse.
                 */
                private String totalMoney;

                public List<ListBean> getList() {
                    return list;
                }

                public int getTotalCount() {
                    return totalCount;
                }

                public String getTotalMoney() {
                    return totalMoney;
                }

                /**
                 * One row per payment kind, with a count and a money total; pay_type has a getter
                 * only.
                 */
                public static class ListBean {

                    private int count;
                    private String payName;
                    private String pay_type;
                    /**
                     * A double, so sums of money can show rounding in the last digits; for
                     * example, 0.1 + 0.2 gives 0.30000000000000004.
                     */
                    private double totalMoney;

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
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

                    public double getTotalMoney() {
                        return totalMoney;
                    }

                    public void setTotalMoney(double totalMoney) {
                        this.totalMoney = totalMoney;
                    }
                }
            }
        }
    }
}
