/*
 * Models a JSON response that Gson maps onto nested classes: a top-level code and msg, an info
 * object holding a total and a list, and one ListBean per element of that list. Data only enters
 * these fields from JSON or setters and leaves through getters or serialization. No method
 * computes or checks anything, so every rule about missing or odd values comes from how Gson fills
 * the fields.
 */
package com.lt.myapplication.json_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleMachineBean {

    /**
     * An int, so a response without a code key reads as 0 and cannot be told apart from a real 0;
     * no value of it is interpreted here.
     */
    private int code;
    private String msg;
    /**
     * Null when the response has no info key or sets it to null, so callers must check it before
     * chaining getInfo().getList().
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

    /**
     * Replacing info drops the old total and list together, since both live inside the InfoBean.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static so that Gson can construct it without an enclosing SaleMachineBean instance; the same
     * holds for ListBean inside it.
     */
    public static class InfoBean {

        /**
         * Taken as sent and never compared with list; a response with total 25 and ten elements in
         * list keeps both values unchanged.
         */
        private int total;
        /**
         * Null when the key is missing and empty when the JSON holds []; otherwise Gson fills an
         * ArrayList with one ListBean per array element, in array order.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        /**
         * Does not touch list; code that changes the list must keep total in step itself if it
         * relies on the two agreeing.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * InfoBean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given reference, null included, so later changes to that list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * With {"id":null} or no id key, getId() returns 0, because Gson leaves a primitive
             * field at its default instead of storing null; the same applies to every int, long
             * and double field in this class.
             */
            private int id;
            private String flavor_type;
            /**
             * A long rather than an int, so a value above 2147483647 still fits; a JSON number
             * with a fractional part, such as 1.5, makes Gson throw JsonSyntaxException for the
             * whole parse.
             */
            private long gmt_create;
            private String machine_code;
            private int model_id;
            private String modelName;
            private String machine_type;
            private String machine_model;
            private String machine_weight;
            private String dimensions;
            private String voltage;
            private String power;
            private String reserves;
            private String remark1;
            private String remark2;
            private String machine_edition;
            private String remark3;
            private String permissions;
            private String pay_type;
            private int rule_id;
            private String rule_no;
            private String bind_after;
            /**
             * A String, while is_maintain next to it is an int, so the two kinds of flag need
             * different comparisons: equals for one, == for the other.
             */
            private String enable;
            private int is_maintain;
            /**
             * For Object-typed fields Gson builds whatever matches the JSON value: a String, a
             * Boolean, a Double for any number, a List for an array, a Map for an object, or null.
             * Callers must check the runtime type before casting.
             */
            private Object bind_sale;
            private Object zone;
            /**
             * These make-hot and make-ice fields are Strings, unlike the int flags further down,
             * so they must be compared with equals rather than ==.
             */
            private String ismakehot;
            private String makehot_type;
            private String ismakeice;
            private String makeice_type;
            /**
             * A missing or null lat or longX reads as 0.0, which is itself a valid coordinate, so
             * absence cannot be detected from these doubles alone.
             */
            private double lat;
            // JSON key "long" is a Java keyword
            @SerializedName("long")
            private double longX;
            private String address;
            private String operate;
            private String operate1;
            private Object state;
            /**
             * Held as a double, so a JSON 1.10 is stored as the nearest binary value, and sums of
             * such values can show rounding in the last digits.
             */
            private double base_money;
            private long onlineTime;
            private Object sales_status;
            /**
             * The _date and _flag pairs are typed unevenly: language, eg and set use long and
             * String, while ui, taste and goods use Object. A number in one of the Object fields
             * therefore arrives as a Double and needs longValue() before it matches the long ones.
             */
            private long sy_language_date;
            private String sy_language_flag;
            private long sy_eg_date;
            private String sy_eg_flag;
            private Object sy_ui_date;
            private Object sy_ui_flag;
            private long sy_set_date;
            private String sy_set_flag;
            private Object sy_taste_date;
            private Object sy_taste_flag;
            private Object sy_goods_date;
            private Object sy_goods_flag;
            private Object zwx;
            private int pay_group_id;
            /**
             * A String, not a long like gmt_create, so no date parsing or format check happens on
             * it.
             */
            private String production_date;
            private Object machine_ip;
            /**
             * online and is_android_online are separate ints with nothing linking them; either can
             * be 0 while the other is not.
             */
            private int online;
            private int is_android_online;
            private int changing;
            private int audit_state;
            private int is_can_clean;
            private int revocation;
            private String qr_url;
            private Object machine_details;
            private int tid;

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

            public Object getSy_goods_flag() {
                return sy_goods_flag;
            }

            /**
             * Accepts any Object, and Gson writes the field back out according to that object's
             * runtime type, so passing a Map here serializes as a nested JSON object.
             */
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

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getQr_url() {
                return qr_url;
            }

            public void setQr_url(String qr_url) {
                this.qr_url = qr_url;
            }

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

            /**
             * Returns whatever Gson stored; casting it to a specific type without an instanceof
             * check throws ClassCastException when the JSON shape differs.
             */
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

            public int getRevocation() {
                return revocation;
            }

            public void setRevocation(int revocation) {
                this.revocation = revocation;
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

            public int getAudit_state() {
                return audit_state;
            }

            public void setAudit_state(int audit_state) {
                this.audit_state = audit_state;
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
             * The Java-side name is longX, so anything that derives names from getters, rather
             * than Gson reading the annotated field, sees property longX, not long.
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

            public int getRule_id() {
                return rule_id;
            }

            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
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

            /**
             * A String, so when the JSON sends the code as a string its leading zeros are kept,
             * which an int field would drop.
             */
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

            /**
             * modelName is camel case while its neighbours use underscores; because the JSON key
             * is the field name, the server's key must be modelName exactly or the field stays
             * null.
             */
            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public long getSy_language_date() {
                return sy_language_date;
            }

            public void setSy_language_date(long sy_language_date) {
                this.sy_language_date = sy_language_date;
            }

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
             * dimensions, like machine_weight, voltage and power, is free text; no unit or number
             * is parsed from it.
             */
            public void setDimensions(String dimensions) {
                this.dimensions = dimensions;
            }
        }
    }
}
