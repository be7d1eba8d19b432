/*
 * Wraps a reply of an int code and an info object whose only content is a list of ListBean rows.
 * Each row carries four strings: goods_name, name, supply and taste_name. Getters return the
 * stored references, and nothing is filled in by default.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ShouldaddListBean {

    private int code;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * Null until setList is called, so to a caller a missing list and an empty list are
         * different states.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String goods_name;
            private String name;
            /**
             * supply is a String, so any number it carries has to be parsed by the caller before
             * arithmetic.
             */
            private String supply;
            private String taste_name;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSupply() {
                return supply;
            }

            public void setSupply(String supply) {
                this.supply = supply;
            }

            public String getTaste_name() {
                return taste_name;
            }

            public void setTaste_name(String taste_name) {
                this.taste_name = taste_name;
            }
        }
    }
}
