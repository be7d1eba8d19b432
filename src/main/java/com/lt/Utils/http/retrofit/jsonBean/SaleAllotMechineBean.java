/*
 * Models a machine-list response as three nested levels: an outer result with a numeric code, a
 * message and an info block; an info block with a total and a list; and one record per list
 * element. Gson, whose @SerializedName this file uses, fills each field from the JSON key of the
 * same name, except longX, which is bound to the key "long". Every accessor only reads or writes
 * its own field, with no checks or conversion, so the object holds exactly what was parsed or last
 * set. A reader reaches a record through getInfo() and then getList(), and either step can yield
 * null.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleAllotMechineBean {

    /**
     * As a primitive int, code reads 0 both when the key is absent and when the server sends 0, so
     * the two cases cannot be told apart here.
     */
    private int code;
    /**
     * Stays null when the key is missing or sent as JSON null.
     */
    private String msg;
    /**
     * Null when the response has no info object, so getInfo().getList() throws
     * NullPointerException unless info is checked first.
     */
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Declared static so Gson can build it through its implicit no-arg constructor, without an
     * enclosing SaleAllotMechineBean instance.
     */
    public static class InfoBean {

        /**
         * Taken as sent and never compared with list.size(), so a total of 35 beside a list of 10
         * records is stored unchanged.
         */
        private int total;
        /**
         * Null when the key is missing, an empty list for [], and otherwise the records in JSON
         * order; nothing here removes duplicate records.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so adding, removing or reordering through it changes
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object, so later changes to that list show through getList().
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds one record per list element; JSON keys with no matching field are skipped, and
         * fields whose key is missing keep their Java default (0, 0.0 or null) or, for isCheck,
         * its initializer.
         */
        public static class ListBean {

            /**
             * tid and id are separate ints; a JSON number outside the int range, or a fraction
             * such as 1.5, makes parsing fail with JsonSyntaxException, while 1.0 is read as 1.
             */
            private int tid;
            private int id;
            /**
             * String fields take JSON strings as they are, and Gson also accepts a bare number
             * here and stores its text, so 12 becomes "12".
             */
            private String machine_code;
            private String machine_type;
            private String machine_edition;
            private String machine_model;
            private String power;
            private String production_date;
            private String qr_url;
            /**
             * Object-typed fields get whatever JSON shape arrives: null stays null, a string
             * becomes String, a number becomes Double (3 reads as 3.0), an object a Map and an
             * array a List, so readers must test the type before casting.
             */
            private Object zwx;
            private Object sy_taste_flag;
            private Object sy_taste_date;
            private String sy_language_flag;
            /**
             * A long holds values beyond int: 3000000000 fits here but exceeds int's maximum of
             * 2147483647.
             */
            private long sy_language_date;
            private Object sy_ui_flag;
            private Object sy_ui_date;
            private Object zone;
            private String enable;
            private String remark1;
            private String remark2;
            private String remark3;
            private String voltage;
            /**
             * ismakeice, ismakehot and isLocal are Strings, so a JSON true arrives as the text
             * "true" and has to be compared as a String, not as a boolean.
             */
            private String ismakeice;
            private String ismakehot;
            private String makehot_type;
            private String makeice_type;
            private Object machine_ip;
            private Object machine_details;
            /**
             * Integer flag kept as the raw number; there is no range check, so any int the server
             * sends is stored.
             */
            private int is_can_clean;
            private String sy_eg_flag;
            private long sy_eg_date;
            private int rule_id;
            private String rule_no;
            private int online;
            private long onlineTime;
            private int is_android_online;
            private String isLocal;
            private int is_complete_a;
            private int is_complete_b;
            private String reserves;
            private String bind_after;
            private int pay_group_id;
            private Object state;
            private int audit_state;
            private int revocation;
            private Object sales_status;
            private int model_id;
            private String flavor_type;
            private String pay_type;
            private String address;
            /**
             * "long" is a Java keyword and cannot name a field, so the value lives in longX and
             * this annotation binds it to the JSON key "long" for both reading and writing;
             * without it the key would be skipped and longX would stay 0.0.
             */
            @SerializedName("long")
            private double longX;
            /**
             * A missing lat reads as 0.0, which cannot be told apart from a real 0.0.
             */
            private double lat;
            private String modelName;
            private String permissions;
            private String operate1;
            private Object bind_sale;
            private String operate;
            private String sy_set_flag;
            private long sy_set_date;
            /**
             * Held as a double, so decimal amounts are approximate: 0.1 + 0.2 gives
             * 0.30000000000000004, and sums of such values can drift.
             */
            private double base_money;
            private String dimensions;
            private int changing;
            private Object sy_goods_flag;
            private int order;
            /**
             * Like sy_language_date, sy_eg_date, sy_set_date and onlineTime, this is a long, so
             * 13-digit numbers fit without overflow.
             */
            private long gmt_create;
            private String machine_weight;
            private int is_maintain;
            private Object sy_goods_date;
            private int lack_of_material;
            /**
             * The only field here with an initializer; Gson uses the implicit no-arg constructor,
             * so the initializer runs and a record whose JSON lacks "isCheck" stays true, while a
             * present key overrides it.
             */
            private boolean isCheck=true;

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
             * Returns whatever runtime type parsing produced (null, String, Double, Map or List);
             * cast only after an instanceof check.
             */
            public Object getSy_goods_flag() {
                return sy_goods_flag;
            }

            public void setSy_goods_flag(Object sy_goods_flag) {
                this.sy_goods_flag = sy_goods_flag;
            }

            public int getLack_of_material() {
                return lack_of_material;
            }

            public void setLack_of_material(int lack_of_material) {
                this.lack_of_material = lack_of_material;
            }

            public int getIs_complete_b() {
                return is_complete_b;
            }

            public void setIs_complete_b(int is_complete_b) {
                this.is_complete_b = is_complete_b;
            }

            public int getIs_complete_a() {
                return is_complete_a;
            }

            public void setIs_complete_a(int is_complete_a) {
                this.is_complete_a = is_complete_a;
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

            /**
             * Returns 0 when the key was absent, the same as a real id of 0.
             */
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

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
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
             * Returns the value read from the JSON key "long", not from a key named "longX".
             */
            public double getLongX() {
                return longX;
            }

            /**
             * The value set here is what Gson writes under the key "long" when the bean is
             * serialized.
             */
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

            /**
             * Accepts any object, so a value set here can be of a type parsing never produces,
             * such as an Integer, and readers that expect Double would miss it.
             */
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

            /**
             * Returns the text as parsed, or null when the key was absent.
             */
            public String getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(String isLocal) {
                this.isLocal = isLocal;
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
             * 0 when the key is missing, the same value as an explicit 0.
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

            public void setDimensions(String dimensions) {
                this.dimensions = dimensions;
            }

            /**
             * Named isCheck() and setCheck() after the JavaBean boolean pattern, but Gson binds by
             * field, so the JSON key stays "isCheck".
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Changes only this record's flag; the list and total in InfoBean are not updated.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
