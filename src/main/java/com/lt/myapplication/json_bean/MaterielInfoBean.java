/*
 * Holds a record whose info groups an address, an expiryDate and a list of per-entry records. Each
 * entry in that list combines int counters (full, position, remain, safeValue) with text fields
 * (name, operator, url, warn). All members are plain getter and setter pairs with no validation
 * and no required call order, and getters return the stored objects themselves.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MaterielInfoBean {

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

        private String address;
        /**
         * Kept as raw text; nothing here parses or checks it as a date.
         */
        private String expiryDate;
        /**
         * The element type resolves to the nested InfoBean.MaterialListBean, which inside this
         * class shadows the top-level MaterialListBean of the same package. Code elsewhere must
         * qualify the name to reach this one.
         */
        private List<MaterialListBean> materialList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public List<MaterialListBean> getMaterialList() {
            return materialList;
        }

        public void setMaterialList(List<MaterialListBean> materialList) {
            this.materialList = materialList;
        }

        /**
         * Unlike the other material entries, full is an int here rather than a String, so values
         * cannot pass between these types without conversion.
         */
        public static class MaterialListBean {

            private int full;
            private String name;
            private String operator;
            private int position;
            /**
             * remain and safeValue are independent ints that start at 0; nothing here compares
             * them or derives warn from them.
             */
            private int remain;
            private int safeValue;
            private String url;
            private String warn;

            public int getFull() {
                return full;
            }

            public void setFull(int full) {
                this.full = full;
            }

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

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public int getRemain() {
                return remain;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public int getSafeValue() {
                return safeValue;
            }

            public void setSafeValue(int safeValue) {
                this.safeValue = safeValue;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWarn() {
                return warn;
            }

            public void setWarn(String warn) {
                this.warn = warn;
            }
        }
    }
}
