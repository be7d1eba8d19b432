/*
 * Models a second machine-list response with the same code, msg and info.total/list layout as
 * AfterMachineAllBean, which Gson parses into three nested types. Most list-entry fields repeat
 * those of AfterMachineAllBean's ListBean. Each entry adds several fields, including a selection
 * flag, isChoose, held on the same object as the parsed data. No field is derived from another,
 * getters return what Gson or a setter last stored, and no call order is needed.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope whose fields keep Gson defaults when their keys are absent: code is 0, and msg and info
 * are null.
 */
public class AfterMachineBean {

    private int code;
    /**
     * Typed as Object, so Gson accepts any JSON shape here. Text becomes a String, a number
     * becomes a Double (3 turns into 3.0), an object becomes a Map and an array becomes a List.
     * Callers must check the runtime type before casting.
     */
    private Object msg;
    private InfoBean info;

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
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
     * Same shape as the payload in AfterMachineAllBean. total is taken from the JSON as given and
     * is not tied to list.size(), and list stays null when its key is missing.
     */
    public static class InfoBean {

        private int total;
        private List<ListBean> list;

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
         * One machine entry. Compared with AfterMachineAllBean's ListBean, it lacks order and
         * remark2 and adds username, audit_state, afterSale, bindAfter, isLocal, aduitStatus and
         * isChoose. Parsing one response shape into the other class silently drops the fields that
         * class does not declare.
         */
        public static class ListBean {

            private int id;
            private String machine_ip;
            private String machine_code;
            private String machine_type;
            private int rule_id;
            private String rule_no;
            /**
             * online and is_android_online are ints, so a JSON true or false in these keys makes
             * parsing fail, while 0 and 1 are stored as given.
             */
            private int online;
            private long onlineTime;
            private String operate;
            private int is_android_online;
            /**
             * Coordinates default to 0.0 when absent, which is the same as a real position at
             * latitude 0, longitude 0.
             */
            private double lat;
            /**
             * The annotation maps the JSON key "long", a Java keyword, onto longX for both reading
             * and writing.
             */
            @SerializedName("long")
            private double longX;
            private int tid;
            private int model_id;
            private String qr_url;
            private String modelName;
            private String permissions;
            private String production_date;
            private long gmt_create;
            private int pay_group_id;
            private int is_can_clean;
            /**
             * bind_after (String) and bindAfter (int, declared below) read two different JSON
             * keys. Gson matches names exactly, so one key never fills the other.
             */
            private String bind_after;
            private String bind_sale;
            /**
             * A double, so amounts such as 0.1 are held as the nearest binary fraction, and
             * summing several can show small rounding errors.
             */
            private double base_money;
            private String address;
            private String username;
            /**
             * audit_state and aduitStatus are separate int fields bound to the keys "audit_state"
             * and "aduitStatus" as spelled. Renaming either field would make it read a different
             * key.
             */
            private int audit_state;
            private String operate1;
            private String sy_goods_flag;
            private String sy_set_flag;
            /**
             * The long date fields accept whole JSON numbers only; a fractional value such as 12.5
             * makes parsing fail instead of being truncated.
             */
            private long sy_goods_date;
            private long sy_set_date;
            private long sy_ui_date;
            private String sy_taste_flag;
            private String sy_language_flag;
            private String sy_ui_flag;
            private String machine_edition;
            private long sy_eg_date;
            private String sy_eg_flag;
            private long sy_taste_date;
            private long sy_language_date;
            private String enable;
            private String remark1;
            private String remark3;
            /**
             * An int, so JSON 0 or 1 is kept as is, a missing key leaves 0, and a JSON boolean
             * makes parsing fail.
             */
            private int is_maintain;
            private String afterSale;
            private int bindAfter;
            /**
             * Held as a String, whereas CheckChangeBean keeps its is_local as an int. A JSON
             * number here is stored as its text, so 1 becomes "1".
             */
            private String isLocal;
            /**
             * Package-private and initialised to false. Gson builds ListBean through its implicit
             * no-argument constructor, so the initializer runs and the flag is false after parsing
             * unless the JSON carries an "isChoose" key. The field is not transient, so Gson also
             * writes it out when the object is serialized.
             */
            boolean isChoose = false;
            private int aduitStatus;

            /**
             * The accessors use the JavaBean boolean form isChoose/setChoose. Gson ignores these
             * methods and binds by the field name "isChoose".
             */
            public boolean isChoose() {
                return isChoose;
            }

            /**
             * Changes only this object's flag. Entries share no state, so toggling one leaves the
             * other entries in the same list untouched.
             */
            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public int getAudit_state() {
                return audit_state;
            }

            public void setAudit_state(int audit_state) {
                this.audit_state = audit_state;
            }

            public int getAduitStatus() {
                return aduitStatus;
            }

            public void setAduitStatus(int aduitStatus) {
                this.aduitStatus = aduitStatus;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(String isLocal) {
                this.isLocal = isLocal;
            }

            /**
             * Accessors here are not in field order, but each one still pairs with the field of
             * its own name and does no conversion.
             */
            public int getBindAfter() {
                return bindAfter;
            }

            public void setAfterSale(String afterSale) {
                this.afterSale = afterSale;
            }

            public String getAfterSale() {
                return afterSale;
            }

            public void setBindAfter(int bindAfter) {
                this.bindAfter = bindAfter;
            }

            /**
             * Like every accessor in this class, it returns the stored value unchanged, so a
             * missing gmt_create reads as 0.
             */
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

            public double getBase_money() {
                return base_money;
            }

            public void setBase_money(double base_money) {
                this.base_money = base_money;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getMachine_ip() {
                return machine_ip;
            }

            public void setMachine_ip(String machine_ip) {
                this.machine_ip = machine_ip;
            }

            public String getSy_ui_flag() {
                return sy_ui_flag;
            }

            public void setSy_ui_flag(String sy_ui_flag) {
                this.sy_ui_flag = sy_ui_flag;
            }

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
            }

            public String getSy_taste_flag() {
                return sy_taste_flag;
            }

            public void setSy_taste_flag(String sy_taste_flag) {
                this.sy_taste_flag = sy_taste_flag;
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

            public int getModel_id() {
                return model_id;
            }

            public void setModel_id(int model_id) {
                this.model_id = model_id;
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

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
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

            public int getPay_group_id() {
                return pay_group_id;
            }

            public void setPay_group_id(int pay_group_id) {
                this.pay_group_id = pay_group_id;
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
        }
    }
}
