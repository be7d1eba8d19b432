/*
 * Describes one machine as plain data: a message, an int code and an info object that pairs a
 * MachineBean record with a MachineInfoBean record. Both records carry their own machineCode
 * field. Every method reads or writes exactly one field with no checks, conversion or copying, so
 * the two nested records are not linked or cross-checked, and nothing makes their machineCode
 * values agree. Primitive int, long and double fields read as 0 when never set, while String and
 * Object fields read as null. This difference decides how a missing value shows up to callers.
 */
package com.lt.myapplication.json_bean;

public class MachineInfo {

    private String msg;
    /**
     * Unlike the Integer code in IoTCardOrderSimListBean, this is a primitive int. An unset code
     * reads as 0 and cannot be told apart from a code that was actually set to 0.
     */
    private int code;
    /**
     * Null until setInfo is called. Both machine records are reached through it, so the caller
     * needs a null check here before calling getMachine or getMachineInfo.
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
     * Groups the two machine records. Each has its own setter and no constructor fills them, so
     * either one can be null while the other is set.
     */
    public static class InfoBean {

        private MachineBean machine;
        private MachineInfoBean machineInfo;

        public MachineBean getMachine() {
            return machine;
        }

        public void setMachine(MachineBean machine) {
            this.machine = machine;
        }

        public MachineInfoBean getMachineInfo() {
            return machineInfo;
        }

        public void setMachineInfo(MachineInfoBean machineInfo) {
            this.machineInfo = machineInfo;
        }

        /**
         * A general record for one machine, holding mostly descriptive fields. Many of them are
         * typed Object, so they hold whatever value was assigned without any conversion to a
         * specific type.
         */
        public static class MachineBean {

            private int id;
            /**
             * Held as a long rather than an int. A value such as 3,000,000,000 fits here, whereas
             * an int tops out at 2,147,483,647. An unset value reads as 0.
             */
            private long gmtCreate;
            private String machineCode;
            /**
             * Object-typed fields like this one accept any value, and their getters return it
             * unchanged. A caller must test with instanceof before casting, or a mismatched cast
             * throws ClassCastException.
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
             * Kept as a String, so it is never parsed or checked as a date here, and any text is
             * stored as given.
             */
            private String productionDate;
            private Object machineDetails;
            private Object salesStatus;
            private String remark1;
            private Object zwx;
            private Object remark2;
            private Object ismakeice;
            private Object bindSale;
            private Object bindAfter;
            /**
             * Stored as a String, while ListDTO holds is_enable as an Integer. Comparing a
             * machine's value with a card entry's value therefore needs a conversion on one side.
             */
            private String enable;

            /**
             * Returns the primitive int, so a record whose id was never set reports 0 rather than
             * null.
             */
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

            public Object getRemark2() {
                return remark2;
            }

            public void setRemark2(Object remark2) {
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

        /**
         * A second record for the same machine, holding position, status and sy... flag and date
         * fields. The flag and date fields mix String, long and Object types, so each one needs
         * reading according to its own declared type.
         */
        public static class MachineInfoBean {

            private int id;
            private String machineCode;
            /**
             * lat and lon are primitive doubles. An unset position reads as 0.0 and 0.0, which is
             * an ordinary number pair rather than an absence marker. Nothing bounds them, so any
             * double, NaN included, is stored as given.
             */
            private double lat;
            private double lon;
            private String address;
            private Object state;
            private Object zone;
            /**
             * Here operate and operate1 are both Strings, while ListDTO declares operate as
             * Object. The same field name does not carry the same type across the two beans.
             */
            private String operate;
            private String operate1;
            private Object modelId;
            private Object syTasteFlag;
            private Object syTasteDate;
            private Object syUiFlag;
            private Object syUiDate;
            private Object syGoodsFlag;
            private Object syGoodsDate;
            /**
             * Primitive int, so 0 is both the value for a never-set field and a value actually
             * stored as 0. setOnline accepts any int without a range check.
             */
            private int online;
            /**
             * syEgFlag and sySetFlag are Strings, while the other sy...Flag fields are Object.
             * Only these two can be used as text without a cast.
             */
            private String syEgFlag;
            private Object syEgDate;
            /**
             * Held as a single String. No splitting or parsing into separate entries happens in
             * this class.
             */
            private String permissions;
            /**
             * onlineTime is a long, so it reads as 0 when unset and needs no cast, unlike the
             * Object-typed fields around it.
             */
            private long onlineTime;
            private String sySetFlag;
            /**
             * sySetDate is the only sy...Date field declared as long. The others are Object, so
             * only this one can be compared or subtracted as a number directly.
             */
            private long sySetDate;
            private Object syLanguageFlag;
            private Object syLanguageDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLon() {
                return lon;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Object getState() {
                return state;
            }

            public void setState(Object state) {
                this.state = state;
            }

            public Object getZone() {
                return zone;
            }

            public void setZone(Object zone) {
                this.zone = zone;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getOperate1() {
                return operate1;
            }

            public void setOperate1(String operate1) {
                this.operate1 = operate1;
            }

            public Object getModelId() {
                return modelId;
            }

            public void setModelId(Object modelId) {
                this.modelId = modelId;
            }

            public Object getSyTasteFlag() {
                return syTasteFlag;
            }

            public void setSyTasteFlag(Object syTasteFlag) {
                this.syTasteFlag = syTasteFlag;
            }

            public Object getSyTasteDate() {
                return syTasteDate;
            }

            public void setSyTasteDate(Object syTasteDate) {
                this.syTasteDate = syTasteDate;
            }

            public Object getSyUiFlag() {
                return syUiFlag;
            }

            public void setSyUiFlag(Object syUiFlag) {
                this.syUiFlag = syUiFlag;
            }

            public Object getSyUiDate() {
                return syUiDate;
            }

            public void setSyUiDate(Object syUiDate) {
                this.syUiDate = syUiDate;
            }

            public Object getSyGoodsFlag() {
                return syGoodsFlag;
            }

            public void setSyGoodsFlag(Object syGoodsFlag) {
                this.syGoodsFlag = syGoodsFlag;
            }

            public Object getSyGoodsDate() {
                return syGoodsDate;
            }

            public void setSyGoodsDate(Object syGoodsDate) {
                this.syGoodsDate = syGoodsDate;
            }

            public int getOnline() {
                return online;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public String getSyEgFlag() {
                return syEgFlag;
            }

            public void setSyEgFlag(String syEgFlag) {
                this.syEgFlag = syEgFlag;
            }

            public Object getSyEgDate() {
                return syEgDate;
            }

            public void setSyEgDate(Object syEgDate) {
                this.syEgDate = syEgDate;
            }

            public String getPermissions() {
                return permissions;
            }

            public void setPermissions(String permissions) {
                this.permissions = permissions;
            }

            public long getOnlineTime() {
                return onlineTime;
            }

            /**
             * Stores the long exactly as passed. No conversion from text or between units happens
             * here.
             */
            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public String getSySetFlag() {
                return sySetFlag;
            }

            public void setSySetFlag(String sySetFlag) {
                this.sySetFlag = sySetFlag;
            }

            public long getSySetDate() {
                return sySetDate;
            }

            /**
             * Like the other setters, this overwrites the previous value without keeping it.
             * Setting 0 is indistinguishable from never having set the field.
             */
            public void setSySetDate(long sySetDate) {
                this.sySetDate = sySetDate;
            }

            public Object getSyLanguageFlag() {
                return syLanguageFlag;
            }

            public void setSyLanguageFlag(Object syLanguageFlag) {
                this.syLanguageFlag = syLanguageFlag;
            }

            /**
             * Returns the stored Object unchanged, or null if it was never set. As with the other
             * Object fields, the caller decides how to interpret its runtime type.
             */
            public Object getSyLanguageDate() {
                return syLanguageDate;
            }

            public void setSyLanguageDate(Object syLanguageDate) {
                this.syLanguageDate = syLanguageDate;
            }
        }
    }
}
