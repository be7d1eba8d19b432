/*
 * Nested data holder for a goods statistic: each goods row carries a name, a goodsUrl string, an
 * operate value and a goods map of per-entry counts and scale money with totals. Apart from the
 * innermost entries, no field has a setter or constructor, so those values stay null or 0 unless
 * filled reflectively, such as by a JSON mapper.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class GoodsStatisticScaleListBean {

    public static class InfoBean {

        public static class ListBeanX {

            /**
             * Holds this goods row's breakdown; it is null until filled, so callers reaching
             * getList() through it must check both levels.
             */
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

                /**
                 * scaleMoney is a String both here and in each entry, so any sum or comparison
                 * needs parsing by the caller first.
                 */
                private List<ListBean> list;
                private String scaleMoney;
                private int totalCount;

                public List<ListBean> getList() {
                    return list;
                }

                public String getScaleMoney() {
                    return scaleMoney;
                }

                public int getTotalCount() {
                    return totalCount;
                }

                public static class ListBean {

                    private int count;
                    private String name;
                    private String scaleMoney;

                    /**
                     * The innermost entries are the only part with setters, so code can build or
                     * adjust them directly, though the class gives no getters to read them back.
                     */
                    public void setCount(int count) {
                        this.count = count;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setScaleMoney(String scaleMoney) {
                        this.scaleMoney = scaleMoney;
                    }
                }
            }
        }
    }
}
