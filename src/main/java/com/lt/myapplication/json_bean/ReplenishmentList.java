/*
 * Mutable holder nested three levels deep: a root with an int code and an InfoBean, a list of
 * ListBean entries each with an address and machineCode, and inside each entry its own list of
 * GoodsMapListBean name/value pairs. The root has no msg field. Callers walk getInfo, getList and
 * getGoodsMapList, any of which can return null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ReplenishmentList {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String address;
            /**
             * The inner list is held by reference, so changing it through the getter changes this
             * ListBean.
             */
            private List<GoodsMapListBean> goodsMapList;
            private String machineCode;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<GoodsMapListBean> getGoodsMapList() {
                return goodsMapList;
            }

            public void setGoodsMapList(List<GoodsMapListBean> goodsMapList) {
                this.goodsMapList = goodsMapList;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public static class GoodsMapListBean {

                private String goodsName;
                /**
                 * value is a String, so a quantity here must be parsed by the caller and a missing
                 * one is null, not 0.
                 */
                private String value;

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
