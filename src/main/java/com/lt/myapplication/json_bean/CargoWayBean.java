/*
 * Models a response of code, msg and an InfoBean holding a list of GoodsInfoListBean entries. Each
 * entry combines an int add, a String remain, a GoodsInfoBean with five strings (names, links,
 * operator) and a ShelveInfoBean with two strings. All nesting is by reference, with no default
 * objects. A caller walking entry → goodsInfo → goods_name must check each level for null, because
 * none of the nested objects is created here.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class CargoWayBean {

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
         * The stored list is returned as is; callers that modify it modify this bean, and it is
         * null before setGoodsInfoList is called.
         */
        private List<GoodsInfoListBean> goodsInfoList;

        public List<GoodsInfoListBean> getGoodsInfoList() {
            return goodsInfoList;
        }

        public void setGoodsInfoList(List<GoodsInfoListBean> goodsInfoList) {
            this.goodsInfoList = goodsInfoList;
        }

        public static class GoodsInfoListBean {

            /**
             * add is an int starting at 0, while remain is kept as a String, so any arithmetic
             * between them first needs remain parsed.
             */
            private int add;
            private GoodsInfoBean goodsInfo;
            /**
             * remain is text; Integer.parseInt or Double.parseDouble on it throws if it is null or
             * not numeric.
             */
            private String remain;
            /**
             * goodsInfo and shelveInfo are null until set, unlike the eagerly built fields in some
             * sibling beans.
             */
            private ShelveInfoBean shelveInfo;

            public int getAdd() {
                return add;
            }

            public void setAdd(int add) {
                this.add = add;
            }

            public GoodsInfoBean getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(GoodsInfoBean goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }

            public ShelveInfoBean getShelveInfo() {
                return shelveInfo;
            }

            public void setShelveInfo(ShelveInfoBean shelveInfo) {
                this.shelveInfo = shelveInfo;
            }

            /**
             * Both detail and has are Strings, so has is not a boolean and must be compared as
             * text.
             */
            public static class ShelveInfoBean {

                private String detail;
                private String has;

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public String getHas() {
                    return has;
                }

                public void setHas(String has) {
                    this.has = has;
                }
            }

            /**
             * Every field here is a String holding names, links and an operator; none is validated
             * or trimmed when set.
             */
            public static class GoodsInfoBean {

                private String goods_name;
                private String goods_url;
                private String operator;
                private String taste_name;
                private String taste_url;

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

                public String getOperator() {
                    return operator;
                }

                public void setOperator(String operator) {
                    this.operator = operator;
                }

                public String getTaste_name() {
                    return taste_name;
                }

                public void setTaste_name(String taste_name) {
                    this.taste_name = taste_name;
                }

                public String getTaste_url() {
                    return taste_url;
                }

                public void setTaste_url(String taste_url) {
                    this.taste_url = taste_url;
                }
            }
        }
    }
}
