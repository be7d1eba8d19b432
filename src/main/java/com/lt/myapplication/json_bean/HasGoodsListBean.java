/*
 * Wraps a list of goods rows under code, msg and info. Each ListBean joins an int goods_id with a
 * name, a URL, a price and two String fields named ids and taste_names. The field names use
 * underscores and the accessor names follow them, for example getGoods_id, so renaming a field
 * means renaming its pair of methods too.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class HasGoodsListBean {

    private int code;
    private InfoBean info;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        /**
         * Null until set; no total is kept, so the row count comes only from the list itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * goods_id reads 0 when it was never set.
             */
            private int goods_id;
            private String goods_name;
            private String goods_url;
            /**
             * ids and taste_names are single Strings, not lists, and nothing here splits or parses
             * them.
             */
            private String ids;
            private String operator;
            /**
             * price is a double and reads 0.0 until setPrice is called.
             */
            private double price;
            private String taste_names;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_url() {
                return goods_url;
            }

            public void setGoods_url(String goods_url) {
                this.goods_url = goods_url;
            }

            public String getIds() {
                return ids;
            }

            public void setIds(String ids) {
                this.ids = ids;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getTaste_names() {
                return taste_names;
            }

            public void setTaste_names(String taste_names) {
                this.taste_names = taste_names;
            }
        }
    }
}
