/*
 * Mutable holder with a root int code and an InfoBean, with no msg field, that carries two
 * independent lists. SuppleDetailListBean entries hold goodsName, name, supply and tasteName,
 * while SuppleMachineListBean entries hold address and machineCode. The two record types share no
 * field, so no link between a detail and a machine is expressed here, and any pairing is left to
 * the caller.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class SaveShouldAddListBean {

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
         * Each list is stored by reference and may be null on its own, so callers must check both
         * separately.
         */
        private List<SuppleDetailListBean> suppleDetailList;
        private List<SuppleMachineListBean> suppleMachineList;

        public List<SuppleDetailListBean> getSuppleDetailList() {
            return suppleDetailList;
        }

        public void setSuppleDetailList(List<SuppleDetailListBean> suppleDetailList) {
            this.suppleDetailList = suppleDetailList;
        }

        public List<SuppleMachineListBean> getSuppleMachineList() {
            return suppleMachineList;
        }

        public void setSuppleMachineList(List<SuppleMachineListBean> suppleMachineList) {
            this.suppleMachineList = suppleMachineList;
        }

        public static class SuppleDetailListBean {

            private String goodsName;
            private String name;
            /**
             * supply is a String, so it must be parsed before use as a number and may be null.
             */
            private String supply;
            private String tasteName;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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

            public String getTasteName() {
                return tasteName;
            }

            public void setTasteName(String tasteName) {
                this.tasteName = tasteName;
            }
        }

        public static class SuppleMachineListBean {

            private String address;
            /**
             * machineCode is text and is stored exactly as given.
             */
            private String machineCode;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }
        }
    }
}
