/*
 * Holds a parsed device-list reply: a status code and message, then an info block with a total and
 * a list of per-device records. Gson builds it by reflection. It writes the private fields
 * straight from the JSON and skips the setters, so the getters and setters serve only code that
 * reads or builds these beans by hand. Under Gson's default naming each field name is its JSON
 * key. Data flows one way, from the reply into DeviceList1Bean, then InfoBean, then each ListBean.
 * Many record fields are typed Object, so those keys accept any JSON shape without failing the
 * parse.
 */
package com.lt.myapplication.json_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply; code and msg are stored as sent and nothing in this class interprets them.
 */
public class DeviceList1Bean {

    /**
     * A missing code key leaves 0, so an absent code cannot be told apart from one sent as 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the reply has no info key or sends it as JSON null, so getInfo().getList()
     * needs a null check on getInfo() first.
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
     * Payload block; total is stored as sent and nothing here ties it to list.size(), so a list of
     * 10 records can arrive beside a total of 250.
     */
    public static class InfoBean {

        private int total;
        /**
         * Gson fills this with an ArrayList of ListBean; it stays null, not empty, when the key is
         * missing, while an empty JSON array gives an empty list.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * tid, model_id, id, online, allocatedOrUnallocated and changing are ints: a missing
             * key leaves 0, while a fractional or non-numeric value makes Gson throw and the whole
             * reply fails to parse.
             */
            private int tid;
            private int model_id;
            private String enable;
            private String machine_edition;
            private String machine_code;
            /**
             * Object-typed keys such as this one take any JSON shape: Gson gives a String for a
             * string, a Double for a number (5 becomes 5.0), a Boolean, a Map for an object, a
             * List for an array, or null.
             */
            private Object machine_model;
            private String modelName;
            private String machine_type;
            private Object dimensions;
            private Object voltage;
            private Object reserves;
            private String address;
            private Object power;
            private Object state;
            private String operate1;
            private int id;
            private int online;
            /**
             * lat and longX are doubles; a missing key leaves 0.0, which is itself a valid
             * coordinate, so absence cannot be detected from the value.
             */
            private double lat;
            /**
             * The JSON key is long, a Java keyword that cannot name a field, so the annotation
             * maps that key onto longX; the getter and setter follow the field name, not the key.
             */
            @SerializedName("long")
            private double longX;
            private Object zone;
            private Object zwx;
            private String username;
            private Object machine_details;
            private Object sales_status;
            private String remark1;
            private Object remark2;
            private String remark3;
            private String production_date;
            private Object makeice_type;
            private Object makehot_type;
            private Object ismakehot;
            private Object ismakeice;
            private Object flavor_type;
            /**
             * gmt_create, onlineTime and the sy_*_date fields are long, so values past the int
             * maximum of 2,147,483,647, such as a 13-digit number, still fit; a missing key leaves
             * 0.
             */
            private long gmt_create;
            private long onlineTime;
            private String operate;
            private String bind_after;
            private String bind_sale;
            private Object machine_weight;
            private String permissions;
            private int allocatedOrUnallocated;
            private int changing;
            private Object pay_type;
            /**
             * The sy_ fields come in six String-flag and long-date pairs (eg, set, language, ui,
             * taste, goods); nothing here links a flag to its date or checks one against the
             * other.
             */
            private String sy_eg_flag;
            private long sy_eg_date;
            private String sy_set_flag;
            private long sy_set_date;
            private String sy_language_flag;
            private long sy_language_date;
            private String sy_ui_flag;
            private long sy_ui_date;
            private String sy_taste_flag;
            private long sy_taste_date;
            private String sy_goods_flag;
            private long sy_goods_date;

            public int getChanging() {
                return changing;
            }

            public void setChanging(int changing) {
                this.changing = changing;
            }

            public int getAllocatedOrUnallocated() {
                return allocatedOrUnallocated;
            }

            public void setAllocatedOrUnallocated(int allocatedOrUnallocated) {
                this.allocatedOrUnallocated = allocatedOrUnallocated;
            }

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Returns the raw long; no conversion to a date, time zone or unit is applied here.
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

            /**
             * Returns whatever runtime type Gson picked for this key, so callers must test with
             * instanceof before casting.
             */
            public Object getZone() {
                return zone;
            }

            public void setZone(Object zone) {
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

            public Object getFlavor_type() {
                return flavor_type;
            }

            public void setFlavor_type(Object flavor_type) {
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

            public String getSy_taste_flag() {
                return sy_taste_flag;
            }

            public void setSy_taste_flag(String sy_taste_flag) {
                this.sy_taste_flag = sy_taste_flag;
            }

            public Object getReserves() {
                return reserves;
            }

            public void setReserves(Object reserves) {
                this.reserves = reserves;
            }

            public Object getIsmakeice() {
                return ismakeice;
            }

            public void setIsmakeice(Object ismakeice) {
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

            public Object getMachine_weight() {
                return machine_weight;
            }

            public void setMachine_weight(Object machine_weight) {
                this.machine_weight = machine_weight;
            }

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
            }

            public Object getRemark2() {
                return remark2;
            }

            public void setRemark2(Object remark2) {
                this.remark2 = remark2;
            }

            /**
             * production_date is a String, unlike the long gmt_create, so it comes back exactly as
             * sent with no parsing or format check.
             */
            public String getProduction_date() {
                return production_date;
            }

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            public double getLongX() {
                return longX;
            }

            /**
             * Sets only the Java field; if Gson serializes this bean, the value is written under
             * the key long, not longX.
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

            public long getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public Object getPay_type() {
                return pay_type;
            }

            public void setPay_type(Object pay_type) {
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

            public Object getPower() {
                return power;
            }

            public void setPower(Object power) {
                this.power = power;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Object getMachine_model() {
                return machine_model;
            }

            public void setMachine_model(Object machine_model) {
                this.machine_model = machine_model;
            }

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

            public Object getIsmakehot() {
                return ismakehot;
            }

            public void setIsmakehot(Object ismakehot) {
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

            public Object getVoltage() {
                return voltage;
            }

            public void setVoltage(Object voltage) {
                this.voltage = voltage;
            }

            public Object getMakeice_type() {
                return makeice_type;
            }

            public void setMakeice_type(Object makeice_type) {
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

            public Object getMakehot_type() {
                return makehot_type;
            }

            public void setMakehot_type(Object makehot_type) {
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

            /**
             * Like every Object getter in this record, the result needs a type check before use; a
             * JSON number arrives as a Double, never an Integer.
             */
            public Object getDimensions() {
                return dimensions;
            }

            public void setDimensions(Object dimensions) {
                this.dimensions = dimensions;
            }
        }
    }
}
