/*
 * Wraps a reply with an int code, a msg string and an info object that bundles four lists:
 * ListBean rows of goods and tastes, two lists of Integer values, and shelf entries that pair a
 * position with text. The classes only store what the setters give them. They do not match the
 * Integer lists against the ids in ListBean or against the shelves, so any such link is made by
 * the caller. Every list and string starts null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class TasteGoodsBean {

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

        private List<ListBean> list;
        /**
         * Elements are boxed Integers, so an element can be null, and unboxing a null element to
         * int throws NullPointerException. The same holds for ownTasteList.
         */
        private List<Integer> otherGoodsList;
        private List<Integer> ownTasteList;
        private List<ShelvesListBean> shelvesList;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<Integer> getOtherGoodsList() {
            return otherGoodsList;
        }

        public void setOtherGoodsList(List<Integer> otherGoodsList) {
            this.otherGoodsList = otherGoodsList;
        }

        public List<Integer> getOwnTasteList() {
            return ownTasteList;
        }

        public void setOwnTasteList(List<Integer> ownTasteList) {
            this.ownTasteList = ownTasteList;
        }

        public List<ShelvesListBean> getShelvesList() {
            return shelvesList;
        }

        public void setShelvesList(List<ShelvesListBean> shelvesList) {
            this.shelvesList = shelvesList;
        }

        public static class ListBean {

            /**
             * frozenId and id are ints that read 0 when unset, while goodsId is a String.
             * Comparing goodsId with an int needs a conversion: the text "12" and the Integer 12
             * are not equal under equals.
             */
            private int frozenId;
            private String goodsId;
            /**
             * goodsName and goods_name are two separate fields, as are tasteName and taste_name
             * below. Setting one leaves its partner unchanged, so a pair may hold different
             * values, or one may be null while the other is set.
             */
            private String goodsName;
            private String goodsUrl;
            private String goods_name;
            private int id;
            private String operator;
            private String tasteName;
            private String tasteUrl;
            private String taste_name;

            public int getFrozenId() {
                return frozenId;
            }

            public void setFrozenId(int frozenId) {
                this.frozenId = frozenId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getTasteName() {
                return tasteName;
            }

            public void setTasteName(String tasteName) {
                this.tasteName = tasteName;
            }

            public String getTasteUrl() {
                return tasteUrl;
            }

            public void setTasteUrl(String tasteUrl) {
                this.tasteUrl = tasteUrl;
            }

            public String getTaste_name() {
                return taste_name;
            }

            public void setTaste_name(String taste_name) {
                this.taste_name = taste_name;
            }
        }

        public static class ShelvesListBean {

            /**
             * position is held as a String, so ordering shelves by it compares text. For example,
             * "10" sorts before "9" under String.compareTo because '1' is less than '9'.
             */
            private String position;
            private String text;

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
