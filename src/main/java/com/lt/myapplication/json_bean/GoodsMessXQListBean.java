/*
 * Carries one item's full record. The outer code/msg/info object points to an InfoBean that pairs
 * a single GoodsBean with a list of GoodsTasteListBean entries. GoodsBean holds the item's text
 * fields, its type and small type as values and as names, and four URL strings. Each taste entry
 * holds a name and a URL. Callers reach the item through getInfo().getGoods() and the taste
 * entries through getInfo().getGoodsTasteList(), and each step returns null if it was never set.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class GoodsMessXQListBean {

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
         * A single object, not a list, so InfoBean describes exactly one item, with its taste
         * entries held in goodsTasteList beside it.
         */
        private GoodsBean goods;
        /**
         * May be null or empty regardless of whether goods is set; the setter stores the given
         * list as is.
         */
        private List<GoodsTasteListBean> goodsTasteList;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public List<GoodsTasteListBean> getGoodsTasteList() {
            return goodsTasteList;
        }

        public void setGoodsTasteList(List<GoodsTasteListBean> goodsTasteList) {
            this.goodsTasteList = goodsTasteList;
        }

        public static class GoodsBean {

            private String name;
            private String operator;
            private String remark;
            /**
             * smallTypeName and smalltype are separate fields despite names that differ only in
             * letter case. Renaming either one changes which accessor a caller reaches, so
             * getSmallTypeName and getSmalltype must stay distinct.
             */
            private String smallTypeName;
            private String smalltype;
            /**
             * type pairs with typeName the same way smalltype pairs with smallTypeName. All four
             * are Strings, and nothing checks that a value and its name agree.
             */
            private String type;
            private String typeName;
            /**
             * Four separate URL slots, any of which may be null.
             */
            private String url;
            private String url1;
            private String url2;
            private String url3;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSmallTypeName() {
                return smallTypeName;
            }

            public void setSmallTypeName(String smallTypeName) {
                this.smallTypeName = smallTypeName;
            }

            public String getSmalltype() {
                return smalltype;
            }

            public void setSmalltype(String smalltype) {
                this.smalltype = smalltype;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl1() {
                return url1;
            }

            public void setUrl1(String url1) {
                this.url1 = url1;
            }

            public String getUrl2() {
                return url2;
            }

            public void setUrl2(String url2) {
                this.url2 = url2;
            }

            public String getUrl3() {
                return url3;
            }

            public void setUrl3(String url3) {
                this.url3 = url3;
            }
        }

        /**
         * One taste entry made of a name and a URL, both Strings. Unlike GoodsTasteBean.InfoBean,
         * it has no id and no check flag.
         */
        public static class GoodsTasteListBean {

            private String tasteName;
            private String tasteUrl;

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
        }
    }
}
