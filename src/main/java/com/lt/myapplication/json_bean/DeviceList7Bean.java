/*
 * Holds a parsed device-list reply with the same outer shape as DeviceList1Bean: code, msg, and an
 * info block with a total and a list of device records. Gson fills the private fields by
 * reflection from the JSON keys that match their names, and parsing never calls the setters. Where
 * DeviceList1Bean types many record keys as Object, this record types them as String. A JSON
 * string, number or boolean is therefore accepted at those keys, but an object or array there
 * fails the whole parse. Keys this record lacks, such as state, zone, zwx, username, remark3,
 * changing and the sy_language pair, are dropped when the JSON carries them.
 */
package com.lt.myapplication.json_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply; code stays 0 and msg and info stay null when their keys are missing.
 */
public class DeviceList7Bean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no info key, so getInfo() must be checked before getList() is
     * reached through it.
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
     * total is stored as sent; nothing here compares it with the size of list.
     */
    public static class InfoBean {

        private int total;
        /**
         * Gson supplies an ArrayList; null when the key is missing, empty for an empty JSON array.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * tid, model_id, id and online are ints: a missing key leaves 0, and a fractional or
             * non-numeric value makes Gson throw.
             */
            private int tid;
            private int model_id;
            private String enable;
            private String machine_edition;
            private String machine_code;
            /**
             * String-typed keys take scalars as text: a JSON number 5 is stored as "5" and true as
             * "true", JSON null leaves null, but an object or array here makes Gson throw.
             */
            private String machine_model;
            private String modelName;
            private String machine_type;
            private String dimensions;
            private String voltage;
            private String reserves;
            private String address;
            private String power;
            private String operate1;
            private int id;
            private int online;
            /**
             * lat and longX default to 0.0 when missing, a value that cannot be told apart from a
             * real coordinate of zero.
             */
            private double lat;
            /**
             * Maps the JSON key long, which is a Java keyword and cannot be a field name, onto
             * longX.
             */
            @SerializedName("long")
            private double longX;
            private String remark1;
            private String remark2;
            /**
             * Kept as text with no date parsing, unlike gmt_create which is read as a number.
             */
            private String production_date;
            private String makeice_type;
            private String makehot_type;
            private String ismakehot;
            private String ismakeice;
            private String flavor_type;
            /**
             * gmt_create, onlineTime and the sy_*_date fields are long so that values above the
             * int maximum of 2,147,483,647 still fit; a missing key leaves 0.
             */
            private long gmt_create;
            private long onlineTime;
            private String operate;
            private String bind_after;
            private String bind_sale;
            private String machine_weight;
            private String permissions;
            private String pay_type;
            /**
             * Five String-flag and long-date pairs follow (eg, set, ui, taste, goods); nothing
             * here links a flag to its date.
             */
            private String sy_eg_flag;
            private long sy_eg_date;
            private String sy_set_flag;
            private long sy_set_date;
            private String sy_ui_flag;
            private long sy_ui_date;
            private String sy_taste_flag;
            private long sy_taste_date;
            private String sy_goods_flag;
            private long sy_goods_date;

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
            }

            public String getBind_after() {
                return bind_after;
            }

            public void setBind_after(String bind_after) {
                this.bind_after = bind_after;
            }

            public long getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(long gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getProduction_date() {
                return production_date;
            }

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            public String getOperate1() {
                return operate1;
            }

            public void setOperate1(String operate1) {
                this.operate1 = operate1;
            }

            public String getSy_goods_flag() {
                return sy_goods_flag;
            }

            public void setSy_goods_flag(String sy_goods_flag) {
                this.sy_goods_flag = sy_goods_flag;
            }

            public double getLongX() {
                return longX;
            }

            /**
             * Sets only the Java field; serializing this bean with Gson writes it under the key
             * long.
             */
            public void setLongX(double longX) {
                this.longX = longX;
            }

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public long getSy_goods_date() {
                return sy_goods_date;
            }

            public void setSy_goods_date(long sy_goods_date) {
                this.sy_goods_date = sy_goods_date;
            }

            public String getSy_set_flag() {
                return sy_set_flag;
            }

            public void setSy_set_flag(String sy_set_flag) {
                this.sy_set_flag = sy_set_flag;
            }

            public long getSy_set_date() {
                return sy_set_date;
            }

            public void setSy_set_date(long sy_set_date) {
                this.sy_set_date = sy_set_date;
            }

            public long getSy_ui_date() {
                return sy_ui_date;
            }

            public void setSy_ui_date(long sy_ui_date) {
                this.sy_ui_date = sy_ui_date;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getPermissions() {
                return permissions;
            }

            public void setPermissions(String permissions) {
                this.permissions = permissions;
            }

            public String getBind_sale() {
                return bind_sale;
            }

            public void setBind_sale(String bind_sale) {
                this.bind_sale = bind_sale;
            }

            public long getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public String getFlavor_type() {
                return flavor_type;
            }

            public void setFlavor_type(String flavor_type) {
                this.flavor_type = flavor_type;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public void setMachine_type(String machine_type) {
                this.machine_type = machine_type;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMachine_model() {
                return machine_model;
            }

            public void setMachine_model(String machine_model) {
                this.machine_model = machine_model;
            }

            public String getSy_ui_flag() {
                return sy_ui_flag;
            }

            public void setSy_ui_flag(String sy_ui_flag) {
                this.sy_ui_flag = sy_ui_flag;
            }

            public String getSy_taste_flag() {
                return sy_taste_flag;
            }

            public void setSy_taste_flag(String sy_taste_flag) {
                this.sy_taste_flag = sy_taste_flag;
            }

            public String getReserves() {
                return reserves;
            }

            public void setReserves(String reserves) {
                this.reserves = reserves;
            }

            public String getIsmakeice() {
                return ismakeice;
            }

            public void setIsmakeice(String ismakeice) {
                this.ismakeice = ismakeice;
            }

            public int getModel_id() {
                return model_id;
            }

            public void setModel_id(int model_id) {
                this.model_id = model_id;
            }

            public String getIsmakehot() {
                return ismakehot;
            }

            public void setIsmakehot(String ismakehot) {
                this.ismakehot = ismakehot;
            }

            public long getSy_taste_date() {
                return sy_taste_date;
            }

            public void setSy_taste_date(long sy_taste_date) {
                this.sy_taste_date = sy_taste_date;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public String getVoltage() {
                return voltage;
            }

            public void setVoltage(String voltage) {
                this.voltage = voltage;
            }

            public String getMakeice_type() {
                return makeice_type;
            }

            public void setMakeice_type(String makeice_type) {
                this.makeice_type = makeice_type;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getMakehot_type() {
                return makehot_type;
            }

            public void setMakehot_type(String makehot_type) {
                this.makehot_type = makehot_type;
            }

            /**
             * Returns 0 both when the key was absent and when it was sent as 0.
             */
            public int getOnline() {
                return online;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public String getSy_eg_flag() {
                return sy_eg_flag;
            }

            public void setSy_eg_flag(String sy_eg_flag) {
                this.sy_eg_flag = sy_eg_flag;
            }

            public long getSy_eg_date() {
                return sy_eg_date;
            }

            public void setSy_eg_date(long sy_eg_date) {
                this.sy_eg_date = sy_eg_date;
            }

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getMachine_weight() {
                return machine_weight;
            }

            public void setMachine_weight(String machine_weight) {
                this.machine_weight = machine_weight;
            }

            /**
             * Returns the text as received; a value sent as a JSON number comes back in its string
             * form, not as a number.
             */
            public String getDimensions() {
                return dimensions;
            }

            public void setDimensions(String dimensions) {
                this.dimensions = dimensions;
            }

            /**
             * remark2 is a String here but Object in DeviceList1Bean, so code shared between the
             * two beans cannot assume one type for it.
             */
            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }
        }
    }
}
