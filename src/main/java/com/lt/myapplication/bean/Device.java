/*
 * Holds a device-list response and one record per machine. The top level carries a message, a
 * numeric code and a list of InfoBean entries. Each InfoBean keeps one machine's type, model,
 * location, payment, flag and timestamp values as plain fields with a getter and setter each. The
 * only custom mapping is the field that binds the JSON key long through Gson's SerializedName;
 * under Gson's default naming every other field binds by its own name, so renaming one changes
 * which key it reads.
 */
package com.lt.myapplication.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Device {

    /**
     * msg and code are kept exactly as received. Nothing here checks code, so callers decide which
     * values count as success.
     */
    private String msg;
    private int code;
    /**
     * Left null, not empty, when the key is absent, so callers must null-check before iterating.
     */
    private List<InfoBean> info;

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

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Stores the given list reference as is.
     */
    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Describes one machine. When Gson fills it, Gson writes the fields directly rather than
     * calling these setters, so logic added to a setter would not run during parsing.
     */
    public static class InfoBean {

        private String power;
        /**
         * lat and longX are doubles that stay 0.0 when their keys are absent, so a missing
         * position reads the same as 0, 0.
         */
        private double lat;
        /**
         * Descriptive values such as type, model, address, dimensions, weight and voltage are kept
         * as strings, and no units are parsed here.
         */
        private String machine_type;
        private String address;
        private String machine_model;
        private String operate1;
        private String operate;
        private String machine_code;
        /**
         * id and model_id are ints and read as 0 when missing.
         */
        private int id;
        private String dimensions;
        private String machine_weight;
        private String voltage;
        private int model_id;
        private String reserves;
        private String flavor_type;
        private String pay_type;
        /**
         * bind_sale, bind_after, permissions and enable are strings rather than booleans, so
         * comparisons must use the exact string values sent.
         */
        private String bind_sale;

        private String bind_after;
        private String permissions;
        private String enable;
        /**
         * Each sy_*_flag string pairs with a sy_*_date long of the same prefix: ui, set, goods,
         * taste, eg and language. They are separate fields, and nothing here keeps a flag and its
         * date consistent.
         */
        private String sy_ui_flag;
        /**
         * These dates are long integers, while production_date stays a String, so the two kinds
         * need different handling when formatted.
         */
        private long sy_ui_date;
        private String sy_set_flag;
        private long sy_set_date;
        private String sy_goods_flag;
        private long sy_goods_date;


        private String sy_taste_flag;
        private long sy_taste_date;
        private String sy_eg_flag;
        private long sy_eg_date;
        private String sy_language_flag;
        private long sy_language_date;

        // JSON 字段名为 long
        @SerializedName("long")
        private double longX;
        /**
         * online is an int and onlineTime a long; both read as 0 when the key is missing.
         */
        private int online;
        private long onlineTime;


        /**
         * ismakehot and ismakeice are strings, not booleans, and so are their _type companions.
         */
        private String ismakehot;
        private String ismakeice;
        private String makehot_type;
        private String makeice_type;
        private String remark1;
        private String remark2;
        /**
         * gmt_create is a raw long like the sy dates and is not converted here.
         */
        private long gmt_create;
        /**
         * production_date is kept as the String received, and no date parsing happens here.
         */
        private String production_date;

        /**
         * Each accessor below only reads or writes its own field, with no validation.
         */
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

        /**
         * Each sy flag getter returns the String as received, so null means the key was absent.
         */
        public String getSy_goods_flag() {
            return sy_goods_flag;
        }

        public void setSy_goods_flag(String sy_goods_flag) {
            this.sy_goods_flag = sy_goods_flag;
        }

        /**
         * Returns the value read from the JSON key long. The field can be renamed only while the
         * SerializedName annotation stays on it.
         */
        public double getLongX() {
            return longX;
        }

        /**
         * Setting this from code does not change the serialized key; Gson still writes it as long.
         */
        public void setLongX(double longX) {
            this.longX = longX;
        }

        /**
         * Each sy date getter returns 0 when the key was absent, which callers cannot tell apart
         * from an explicit 0.
         */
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

        public String getBind_after() {
            return bind_after;
        }

        public void setBind_after(String bind_after) {
            this.bind_after = bind_after;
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

        /**
         * Pairs with getLongX; both return 0.0 when the response carried no coordinates.
         */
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
         * Returns the raw int, and nothing here says which values mean online.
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

        public String getDimensions() {
            return dimensions;
        }

        public void setDimensions(String dimensions) {
            this.dimensions = dimensions;
        }

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public long getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(long gmt_create) {
            this.gmt_create = gmt_create;
        }

        public String getSy_language_flag() {
            return sy_language_flag;
        }

        public void setSy_language_flag(String sy_language_flag) {
            this.sy_language_flag = sy_language_flag;
        }

        public long getSy_language_date() {
            return sy_language_date;
        }

        public void setSy_language_date(long sy_language_date) {
            this.sy_language_date = sy_language_date;
        }
    }
}
