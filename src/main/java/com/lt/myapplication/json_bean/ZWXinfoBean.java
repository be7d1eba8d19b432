/*
 * A plain mutable holder for a response. The outer object carries a message string, an int code
 * and one nested InfoBean record. InfoBean keeps a flat set of fields, each with its own getter
 * and setter. Neither class validates, converts or copies anything. A field that is never set
 * keeps the Java default: null for objects and strings, 0 for numbers.
 */
package com.lt.myapplication.json_bean;

public class ZWXinfoBean {

    private String msg;
    private int code;
    /**
     * Null until setInfo is called, so callers must check it before reading nested fields.
     */
    private InfoBean info;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    /**
     * Declared static, so it can be created and filled without an enclosing ZWXinfoBean instance.
     */
    public static class InfoBean {

        /**
         * Defaults to 0, so a record whose id was never set cannot be told apart from one whose id
         * is 0.
         */
        private int id;
        /**
         * A long rather than an int, so values above 2147483647 fit without overflow.
         */
        private long gmtCreate;
        private String machineCode;
        /**
         * Typed as Object, like most fields below, so it holds whatever value is given: a string,
         * a number, a nested map, or null. Readers must check the type with instanceof before
         * casting.
         */
        private Object machineModel;
        private String machineType;
        private Object machineWeight;
        private Object dimensions;
        private Object ismakehot;
        private Object makehotType;
        private Object makeiceType;
        private Object voltage;
        private Object power;
        private Object flavorType;
        private Object payType;
        private Object reserves;
        /**
         * Kept as a String exactly as given; nothing here parses it into a date.
         */
        private String productionDate;
        private Object machineDetails;
        private Object salesStatus;
        private String remark1;
        /**
         * Stored and returned as an untyped Object, with no interpretation in this class.
         */
        private Object zwx;
        private String remark2;
        private Object ismakeice;
        private Object bindSale;
        private Object bindAfter;
        /**
         * A String, not a boolean, so callers compare its text themselves.
         */
        private String enable;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        /**
         * Returns the stored reference unchanged; the caller decides how to cast it.
         */
        public Object getMachineModel() {
            return machineModel;
        }

        public void setMachineModel(Object machineModel) {
            this.machineModel = machineModel;
        }

        public String getMachineType() {
            return machineType;
        }

        public void setMachineType(String machineType) {
            this.machineType = machineType;
        }

        public Object getMachineWeight() {
            return machineWeight;
        }

        public void setMachineWeight(Object machineWeight) {
            this.machineWeight = machineWeight;
        }

        public Object getDimensions() {
            return dimensions;
        }

        public void setDimensions(Object dimensions) {
            this.dimensions = dimensions;
        }

        public Object getIsmakehot() {
            return ismakehot;
        }

        public void setIsmakehot(Object ismakehot) {
            this.ismakehot = ismakehot;
        }

        public Object getMakehotType() {
            return makehotType;
        }

        public void setMakehotType(Object makehotType) {
            this.makehotType = makehotType;
        }

        public Object getMakeiceType() {
            return makeiceType;
        }

        public void setMakeiceType(Object makeiceType) {
            this.makeiceType = makeiceType;
        }

        public Object getVoltage() {
            return voltage;
        }

        public void setVoltage(Object voltage) {
            this.voltage = voltage;
        }

        public Object getPower() {
            return power;
        }

        public void setPower(Object power) {
            this.power = power;
        }

        public Object getFlavorType() {
            return flavorType;
        }

        public void setFlavorType(Object flavorType) {
            this.flavorType = flavorType;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getReserves() {
            return reserves;
        }

        public void setReserves(Object reserves) {
            this.reserves = reserves;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public Object getMachineDetails() {
            return machineDetails;
        }

        public void setMachineDetails(Object machineDetails) {
            this.machineDetails = machineDetails;
        }

        public Object getSalesStatus() {
            return salesStatus;
        }

        public void setSalesStatus(Object salesStatus) {
            this.salesStatus = salesStatus;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public Object getZwx() {
            return zwx;
        }

        public void setZwx(Object zwx) {
            this.zwx = zwx;
        }

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public Object getIsmakeice() {
            return ismakeice;
        }

        public void setIsmakeice(Object ismakeice) {
            this.ismakeice = ismakeice;
        }

        public Object getBindSale() {
            return bindSale;
        }

        public void setBindSale(Object bindSale) {
            this.bindSale = bindSale;
        }

        public Object getBindAfter() {
            return bindAfter;
        }

        public void setBindAfter(Object bindAfter) {
            this.bindAfter = bindAfter;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }
    }
}
