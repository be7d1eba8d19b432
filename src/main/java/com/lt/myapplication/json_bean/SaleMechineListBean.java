/*
 * Holds the parsed reply that carries a list of machine records: a status code, a message, and an
 * info block with a total and the records themselves. When Gson parses it, each JSON key is
 * matched by reflection to a field of the same name. The @SerializedName on the longitude field is
 * the one place where the key and the field name differ. The nested types mirror the JSON nesting:
 * the outer object owns one InfoBean, which owns a List of ListBean, one per entry. The accessors
 * only read and write fields and hold no logic, so fields can be read in any order after parsing.
 */
package com.lt.myapplication.json_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the reply. Nothing here checks code or msg, so a caller decides from code whether
 * info is usable.
 */
public class SaleMechineListBean {

    /**
     * A primitive, so a reply without a code key leaves 0 here, which reads the same as a real
     * code of 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the JSON has no info key or sends info as null, so callers of getInfo() need
     * a null check before calling getList().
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
     * Body of the reply. total is a separate number taken from the JSON, and nothing ties it to
     * list.size(); a reply with total 40 and 10 entries parses both values unchanged.
     */
    public static class InfoBean {

        private int total;
        /**
         * The generic type List<ListBean> lets Gson build each element as a ListBean; an empty
         * JSON array gives an empty list, not null.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the same list object that is stored, not a copy, so changes made through it
         * alter this bean; it is null when the list key is missing.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * int fields accept only whole JSON numbers that fit in 32 bits. A value such as 1.5
             * or 3000000000 makes Gson fail the whole parse rather than skip the field.
             */
            private int id;
            private String machine_type;
            private String machine_code;
            private int is_maintain;
            /**
             * Typed as Object, so Gson picks the Java type from the JSON value itself. A string
             * stays a String, a number becomes a Double by default (7 arrives as 7.0), an object
             * becomes a map and an array becomes a list.
             */
            private Object state;
            private String production_date;
            private String permissions;
            private String power;
            private String dimensions;
            private String machine_weight;
            /**
             * Kept as a String, which Gson also fills from a JSON number or boolean by taking its
             * text, so callers compare strings here rather than numbers.
             */
            private String ismakehot;
            private String ismakeice;
            private String reserves;
            private String voltage;
            private int online;
            private String address;
            private int tid;
            private int model_id;
            private String machine_model;
            private String makehot_type;
            private String makeice_type;
            private int is_android_online;
            private String flavor_type;
            private int rule_id;
            private String rule_no;
            private int revocation;
            private Object zone;
            // "long" is a Java keyword, so the JSON key is mapped by name
            @SerializedName("long")
            private double longX;
            /**
             * A primitive double: a record with no coordinate keys ends up with 0.0 in both lat
             * and longX, the same as a real point at 0,0.
             */
            private double lat;
            private String remark1;
            private String remark2;
            private String remark3;
            private String machine_edition;
            /**
             * A long rather than an int, so values past 2,147,483,647 fit; a 13-digit number such
             * as 1600000000000 would fail the parse in an int field.
             */
            private long sy_eg_date;
            private String operate1;
            private Object sales_status;
            private Object machine_ip;
            private Object bind_sale;
            private long sy_set_date;
            private long sy_language_date;
            private String sy_eg_flag;
            private String sy_set_flag;
            private int audit_state;
            private int pay_group_id;
            private int is_can_clean;
            private int changing;
            private Object zwx;
            private String modelName;
            /**
             * A double keeps fractions from the JSON, so 12.5 stays 12.5, and a missing key reads
             * as 0.0.
             */
            private double base_money;
            private long onlineTime;
            private String sy_language_flag;
            private Object sy_goods_date;
            private Object sy_goods_flag;
            private Object sy_taste_date;
            private Object sy_taste_flag;
            private Object sy_ui_date;
            private Object sy_ui_flag;
            private String bind_after;
            private String pay_type;
            private String operate;
            private Object machine_details;
            /**
             * Declared last but parsed like the rest: Gson matches by key, so the order of fields
             * in the class has no effect on which values arrive.
             */
            private long gmt_create;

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

            public double getBase_money() {
                return base_money;
            }

            public void setBase_money(double base_money) {
                this.base_money = base_money;
            }

            public int getChanging() {
                return changing;
            }

            public void setChanging(int changing) {
                this.changing = changing;
            }

            /**
             * Returns null when the key is absent or null. Otherwise the caller must check the
             * runtime type before casting, since the same key can yield a String in one reply and
             * a Double in another.
             */
            public Object getSy_goods_flag() {
                return sy_goods_flag;
            }

            public void setSy_goods_flag(Object sy_goods_flag) {
                this.sy_goods_flag = sy_goods_flag;
            }

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public long getSy_set_date() {
                return sy_set_date;
            }

            public void setSy_set_date(long sy_set_date) {
                this.sy_set_date = sy_set_date;
            }

            public Object getZone() {
                return zone;
            }

            public void setZone(Object zone) {
                this.zone = zone;
            }

            public Object getSy_ui_date() {
                return sy_ui_date;
            }

            public void setSy_ui_date(Object sy_ui_date) {
                this.sy_ui_date = sy_ui_date;
            }

            /**
             * The getter and setter come before the enable field they use; Java resolves fields
             * anywhere in the class, so this ordering changes nothing at runtime.
             */
            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            /**
             * A String field with no initial value, so it is null until the JSON supplies an
             * enable key.
             */
            private String enable;

            public String getQr_url() {
                return qr_url;
            }

            public void setQr_url(String qr_url) {
                this.qr_url = qr_url;
            }

            /**
             * Same as enable: placing it after its accessors only affects the text, and the value
             * is null when the reply omits qr_url.
             */
            private String qr_url;

            public String getPermissions() {
                return permissions;
            }

            public void setPermissions(String permissions) {
                this.permissions = permissions;
            }

            public int getIs_can_clean() {
                return is_can_clean;
            }

            public void setIs_can_clean(int is_can_clean) {
                this.is_can_clean = is_can_clean;
            }

            public Object getBind_sale() {
                return bind_sale;
            }

            public void setBind_sale(Object bind_sale) {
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

            /**
             * Callers get the raw Object that Gson built. A cast to Integer fails for a JSON
             * number here, because it arrives as a Double.
             */
            public Object getState() {
                return state;
            }

            public void setState(Object state) {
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

            public Object getMachine_ip() {
                return machine_ip;
            }

            public void setMachine_ip(Object machine_ip) {
                this.machine_ip = machine_ip;
            }

            public Object getSy_taste_flag() {
                return sy_taste_flag;
            }

            public void setSy_taste_flag(Object sy_taste_flag) {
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

            public String getRule_no() {
                return rule_no;
            }

            public void setRule_no(String rule_no) {
                this.rule_no = rule_no;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public int getPay_group_id() {
                return pay_group_id;
            }

            public void setPay_group_id(int pay_group_id) {
                this.pay_group_id = pay_group_id;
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

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
            }

            public int getIs_maintain() {
                return is_maintain;
            }

            public void setIs_maintain(int is_maintain) {
                this.is_maintain = is_maintain;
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

            /**
             * The Java name longX is used only by these accessors and their callers. The JSON key
             * stays "long" through the annotation, so the field can be renamed as long as the
             * annotation keeps that key.
             */
            public double getLongX() {
                return longX;
            }

            public void setLongX(double longX) {
                this.longX = longX;
            }

            public Object getSales_status() {
                return sales_status;
            }

            public void setSales_status(Object sales_status) {
                this.sales_status = sales_status;
            }

            public int getRevocation() {
                return revocation;
            }

            public void setRevocation(int revocation) {
                this.revocation = revocation;
            }

            public Object getSy_goods_date() {
                return sy_goods_date;
            }

            public void setSy_goods_date(Object sy_goods_date) {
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
             * A long like gmt_create and the sy_*_date fields, and 0 when the key is missing, so 0
             * cannot be told apart from an absent value.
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

            /**
             * Typed as Object, so a nested JSON object arrives as a map of its keys to Gson-chosen
             * values rather than as a typed bean.
             */
            public Object getMachine_details() {
                return machine_details;
            }

            public void setMachine_details(Object machine_details) {
                this.machine_details = machine_details;
            }

            public Object getZwx() {
                return zwx;
            }

            public void setZwx(Object zwx) {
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

            public int getAudit_state() {
                return audit_state;
            }

            public void setAudit_state(int audit_state) {
                this.audit_state = audit_state;
            }

            public String getMachine_model() {
                return machine_model;
            }

            public void setMachine_model(String machine_model) {
                this.machine_model = machine_model;
            }

            public Object getSy_ui_flag() {
                return sy_ui_flag;
            }

            public void setSy_ui_flag(Object sy_ui_flag) {
                this.sy_ui_flag = sy_ui_flag;
            }

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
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

            public Object getSy_taste_date() {
                return sy_taste_date;
            }

            public void setSy_taste_date(Object sy_taste_date) {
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

            public int getRule_id() {
                return rule_id;
            }

            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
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

            /**
             * int fields such as this one and online hold whatever whole number the reply sends;
             * no code here limits their range.
             */
            public int getIs_android_online() {
                return is_android_online;
            }

            public void setIs_android_online(int is_android_online) {
                this.is_android_online = is_android_online;
            }

            public String getMakehot_type() {
                return makehot_type;
            }

            public void setMakehot_type(String makehot_type) {
                this.makehot_type = makehot_type;
            }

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

            /**
             * Setters only store the value. Gson writes fields directly when parsing and does not
             * call them, so logic added to a setter would not run for parsed data.
             */
            public void setDimensions(String dimensions) {
                this.dimensions = dimensions;
            }
        }
    }
}
