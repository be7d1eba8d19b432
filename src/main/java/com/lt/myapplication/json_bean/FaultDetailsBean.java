/*
 * Holds a fault-details result in three nested levels. The outer object carries an int code, a msg
 * string and an InfoBean. InfoBean carries a total and a list of ListBean rows. The classes only
 * store and return values through getter and setter pairs, with no validation or conversion.
 * Callers read down the chain getInfo(), getList(), then the per-row getters, and must check each
 * level for null before going deeper.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class FaultDetailsBean {

    /**
     * Stays 0 until setCode is called; nothing in this class attaches a meaning to any particular
     * value.
     */
    private int code;
    /**
     * Null until setInfo runs, so getInfo().getList() throws NullPointerException on an instance
     * whose info was never set.
     */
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
         * The same List object passed to setList is kept and returned, so changes a caller makes
         * to it are seen by every other holder of this InfoBean.
         */
        private List<ListBean> list;
        /**
         * total is stored apart from list and is never compared with list.size(), so the two can
         * differ.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One row of the list; it mixes String and int fields and performs no conversion between
         * them.
         */
        public static class ListBean {

            private String androidVersion;
            /**
             * count is kept as a String, not a number, so any arithmetic needs the caller to parse
             * it and handle non-numeric text.
             */
            private String count;
            /**
             * isLocal is a String while isNewMainboard and isOk below are ints, so checks on this
             * field compare text, not numbers.
             */
            private String isLocal;
            /**
             * Both int fields isNewMainboard and isOk read 0 on a new instance until their setters
             * run.
             */
            private int isNewMainboard;
            private int isOk;
            private String machineCode;
            private String machineType;
            private int modelId;
            private String operate;
            private String productionDate;
            private String remark;
            private int voice;

            public String getAndroidVersion() {
                return androidVersion;
            }

            public void setAndroidVersion(String androidVersion) {
                this.androidVersion = androidVersion;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(String isLocal) {
                this.isLocal = isLocal;
            }

            public int getIsNewMainboard() {
                return isNewMainboard;
            }

            public void setIsNewMainboard(int isNewMainboard) {
                this.isNewMainboard = isNewMainboard;
            }

            public int getIsOk() {
                return isOk;
            }

            public void setIsOk(int isOk) {
                this.isOk = isOk;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public String getMachineType() {
                return machineType;
            }

            public void setMachineType(String machineType) {
                this.machineType = machineType;
            }

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getProductionDate() {
                return productionDate;
            }

            public void setProductionDate(String productionDate) {
                this.productionDate = productionDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getVoice() {
                return voice;
            }

            public void setVoice(int voice) {
                this.voice = voice;
            }
        }
    }
}
