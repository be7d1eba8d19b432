/*
 * Holds a paged device-list response in three nested levels. The outer object carries a numeric
 * code, a message and an info block, and info carries a total, a checkSpace count and a list of
 * per-device rows. The classes are shaped for Gson, which matches each JSON key to a field name,
 * except the one key remapped through @SerializedName. No method computes anything: every accessor
 * reads or writes one field. Callers must null-check info, list and every String, which stay null
 * when unset, while primitive fields read 0.
 */
package com.lt.myapplication.json_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * getInfo() returns null when no info block was set, so a chain like getInfo().getList() needs a
 * guard on each step first.
 */
public class ModeDeviceListBean {

    /**
     * Primitive int, so an unset or JSON-null code reads 0 and cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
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
     * Static so it can be instantiated without an enclosing ModeDeviceListBean instance; it holds
     * the paging figures alongside the rows.
     */
    public static class InfoBean {

        /**
         * total is stored on its own and is not derived from list: a list of 10 rows may come with
         * total 57, and nothing in this class reconciles the two.
         */
        private int total;
        /**
         * Plain int like total; an unset value reads 0, the same as an explicit 0.
         */
        private int checkSpace;
        /**
         * Null when unset and empty when the JSON array has no elements, so a loop over getList()
         * must handle both cases.
         */
        private List<ListBean> list;

        public int getCheckSpace() {
            return checkSpace;
        }

        public void setCheckSpace(int checkSpace) {
            this.checkSpace = checkSpace;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One device row. Types follow the JSON values: some counts and states are int,
         * coordinates are double, several timestamps are long, and the rest are String, including
         * some date-like values.
         */
        public static class ListBean {

            private int id;
            /**
             * long rather than int, so a 13-digit number like 1234567890123 fits here where it
             * would overflow an int (maximum 2,147,483,647).
             */
            private long gmt_create;
            private String operate;
            private String address;
            private String zone;
            // "long" is a Java keyword, so the JSON key is mapped explicitly
            @SerializedName("long")
            private double longX;
            /**
             * lat and longX are doubles, so an unset value reads 0.0, which a caller cannot
             * distinguish from a real 0.0 coordinate.
             */
            private double lat;
            private String permissions;
            private String power;
            private String machine_code;
            private String production_date;
            private String enable;
            private String bind_sale;
            private String bind_after;
            private String zwx;
            private String reserves;
            private String operate1;
            private String ismakehot;
            private String state;
            /**
             * long for the same range reason as gmt_create; reads 0 when unset.
             */
            private long onlineTime;
            private String ismakeice;
            /**
             * Each sy_*_flag String sits beside a sy_*_date long of the same topic (eg, goods,
             * taste, ui, set, language); they are separate JSON keys and nothing here links a flag
             * to its date.
             */
            private String sy_eg_flag;
            private long sy_eg_date;
            private String sy_goods_flag;
            private long sy_goods_date;
            private String sy_taste_flag;
            private long sy_taste_date;
            private String sy_ui_flag;
            private long sy_ui_date;
            private String sy_set_flag;
            private long sy_set_date;
            private String sy_language_flag;
            private long sy_language_date;
            /**
             * Unlike the other sy_*_date fields this one is declared String, and it has no
             * camelCase counterpart among syEgDate through syLanguageDate.
             */
            private String sy_uipic_flag;
            private String sy_uipic_date;
            private String modelName;
            /**
             * int id of the model; modelName below is a separate String key, so the two are filled
             * independently.
             */
            private int model_id;
            private String flavor_type;
            private String machine_type;
            private String makeice_type;
            private String makehot_type;
            private String remark1;
            private String remark2;
            /**
             * is_android_online and online further down are two distinct int keys; each reads 0
             * when unset, and neither getter consults the other.
             */
            private int is_android_online;
            private String machine_edition;
            private String machine_weight;
            private String machine_details;
            private String voltage;
            private String sales_status;
            private String dimensions;
            private String pay_type;
            private int online;
            /**
             * These camelCase String fields are separate keys from the snake_case long fields of
             * the same topic, e.g. syEgDate versus sy_eg_date; a response may fill one, both or
             * neither.
             */
            private String syEgDate;
            private String syGoodsDate;
            private String syTasteDate;
            private String syUiDate;
            private String sySetDate;
            private String syLanguageDate;

            public String getSy_uipic_flag() {
                return sy_uipic_flag;
            }

            public void setSy_uipic_flag(String sy_uipic_flag) {
                this.sy_uipic_flag = sy_uipic_flag;
            }

            public String getSy_uipic_date() {
                return sy_uipic_date;
            }

            public void setSy_uipic_date(String sy_uipic_date) {
                this.sy_uipic_date = sy_uipic_date;
            }

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
            }

            public int getIs_android_online() {
                return is_android_online;
            }

            public void setIs_android_online(int is_android_online) {
                this.is_android_online = is_android_online;
            }

            /**
             * Returns only syTasteDate; it neither falls back to nor formats the long
             * sy_taste_date.
             */
            public String getSyTasteDate() {
                return this.syTasteDate;
            }

            public void setSyTasteDate(String syTasteDate) {
                this.syTasteDate = syTasteDate;
            }

            public String getSyUiDate() {
                return this.syUiDate;
            }

            public void setSyUiDate(String syUiDate) {
                this.syUiDate = syUiDate;
            }

            public String getSyGoodsDate() {
                return this.syGoodsDate;
            }

            public void setSyGoodsDate(String syGoodsDate) {
                this.syGoodsDate = syGoodsDate;
            }

            public String getSyEgDate() {
                return this.syEgDate;
            }

            public void setSyEgDate(String syEgDate) {
                this.syEgDate = syEgDate;
            }

            public String getSySetDate() {
                return this.sySetDate;
            }

            public void setSySetDate(String sySetDate) {
                this.sySetDate = sySetDate;
            }

            public String getSyLanguageDate() {
                return this.syLanguageDate;
            }

            public void setSyLanguageDate(String syLanguageDate) {
                this.syLanguageDate = syLanguageDate;
            }

            /**
             * Returns the raw long; 0 means the value was never set or was sent as 0.
             */
            public long getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(long gmt_create) {
                this.gmt_create = gmt_create;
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

            public long getSy_set_date() {
                return sy_set_date;
            }

            public void setSy_set_date(long sy_set_date) {
                this.sy_set_date = sy_set_date;
            }

            public String getZone() {
                return zone;
            }

            public void setZone(String zone) {
                this.zone = zone;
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

            public String getFlavor_type() {
                return flavor_type;
            }

            public void setFlavor_type(String flavor_type) {
                this.flavor_type = flavor_type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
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

            public String getSy_language_flag() {
                return sy_language_flag;
            }

            public void setSy_language_flag(String sy_language_flag) {
                this.sy_language_flag = sy_language_flag;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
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

            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            public String getProduction_date() {
                return production_date;
            }

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            public double getLongX() {
                return longX;
            }

            public void setLongX(double longX) {
                this.longX = longX;
            }

            public String getSales_status() {
                return sales_status;
            }

            public void setSales_status(String sales_status) {
                this.sales_status = sales_status;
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

            public String getBind_after() {
                return bind_after;
            }

            public void setBind_after(String bind_after) {
                this.bind_after = bind_after;
            }

            /**
             * Raw long with no unit conversion applied here.
             */
            public long getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getMachine_details() {
                return machine_details;
            }

            public void setMachine_details(String machine_details) {
                this.machine_details = machine_details;
            }

            public String getZwx() {
                return zwx;
            }

            public void setZwx(String zwx) {
                this.zwx = zwx;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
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

            /**
             * Declared after its accessors; Gson finds fields by reflection regardless of where
             * they sit in the class, so this still maps the machine_model key.
             */
            private String machine_model;

            public String getSy_ui_flag() {
                return sy_ui_flag;
            }

            public void setSy_ui_flag(String sy_ui_flag) {
                this.sy_ui_flag = sy_ui_flag;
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

            public long getSy_language_date() {
                return sy_language_date;
            }

            public void setSy_language_date(long sy_language_date) {
                this.sy_language_date = sy_language_date;
            }

            public String getMakehot_type() {
                return makehot_type;
            }

            public void setMakehot_type(String makehot_type) {
                this.makehot_type = makehot_type;
            }

            /**
             * Returns the int online value; 0 when unset.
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

            public String getDimensions() {
                return dimensions;
            }

            public void setDimensions(String dimensions) {
                this.dimensions = dimensions;
            }

        }
    }
}
