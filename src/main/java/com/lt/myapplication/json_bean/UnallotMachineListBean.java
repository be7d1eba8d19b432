/*
 * Models a machine-list response for Gson: a status code and message around an info object that
 * holds a total count and a list of machine rows. Gson fills the fields by reflection, matching
 * each JSON key to a field of the same name, which is why most row fields keep snake_case names
 * and why the one key that is a Java keyword needs an explicit mapping. The getters and setters
 * only read and write fields; nothing here validates, defaults or converts a value. Many row
 * fields are typed Object, so what they hold at runtime depends entirely on the JSON that was
 * parsed.
 */
package com.lt.myapplication.json_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnallotMachineListBean {

    /**
     * A primitive: Gson leaves it at 0 when the key is absent or JSON null, so a missing code
     * reads the same as 0.
     */
    private int code;
    /**
     * Null when the response has no info object, so callers must check it before calling getList
     * or getTotal.
     */
    private InfoBean info;
    private String msg;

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
     * Wraps the list with a count that is parsed separately from it.
     */
    public static class InfoBean {

        /**
         * Read from the response, not computed from list.size(). A response with total 40 and
         * three list entries keeps both values as given, so loops must use getList().size(), not
         * getTotal().
         */
        private int total;
        /**
         * Null when the key is absent; when present, Gson builds it as an ArrayList of ListBean.
         */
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

        public static class ListBean {

            private String address;
            /**
             * Every Object field accepts any JSON value. Gson stores a string as String, a number
             * as Double, a boolean as Boolean, an object as a map, an array as a list, and JSON
             * null as null. A JSON 5 therefore arrives as Double 5.0, and casting it to Integer
             * throws ClassCastException.
             */
            private Object bind_after;
            private Object bind_sale;
            private Object dimensions;
            /**
             * A String, not a boolean, so checks on it must compare strings.
             */
            private String enable;
            private Object flavor_type;
            /**
             * A long so that values above Integer.MAX_VALUE (2147483647) fit without overflow.
             * gmt_create_str is a separate string field that is parsed on its own, not derived
             * from this number here.
             */
            private long gmt_create;
            private String gmt_create_str;
            /**
             * Gson leaves int fields at 0 when the key is absent or null. A value that is not a
             * whole number, such as 1.5 or "abc", fails the whole parse with JsonSyntaxException.
             */
            private int id;
            private Object ismakehot;
            private Object ismakeice;
            /**
             * A double that reads 0.0 both when the key is missing and when it is really 0, so the
             * two cases look the same.
             */
            private double lat;
            // "long" is a Java keyword, so the JSON key is mapped explicitly
            @SerializedName("long")
            private double longX;
            private String machine_code;
            private Object machine_details;
            private String machine_edition;
            private Object machine_model;
            /**
             * A String in this bean, while other beans in the package hold a machine type as an
             * int.
             */
            private String machine_type;
            private Object machine_weight;
            private Object makehot_type;
            private Object makeice_type;
            private String modelName;
            /**
             * Reads 0 when the row has no model_id, so callers should not treat 0 as a real model
             * id without checking.
             */
            private int model_id;
            /**
             * An int flag whose values are not checked here; any integer from the JSON is stored
             * as it is.
             */
            private int online;
            /**
             * A long for the same overflow reason as gmt_create.
             */
            private long onlineTime;
            private String operate;
            private String operate1;
            private Object pay_type;
            private String permissions;
            private Object power;
            private String production_date;
            private String remark1;
            private Object remark2;
            private String remark3;
            private Object reserves;
            private Object sales_status;
            private Object state;
            private Object sy_eg_date;
            private String sy_eg_flag;
            private Object sy_goods_date;
            private Object sy_goods_flag;
            private Object sy_language_date;
            private Object sy_language_flag;
            /**
             * Only this date and the sy_eg_flag and sy_set_flag strings have concrete types. The
             * other sy_* date and flag fields are Object, so code that handles the sy_* fields
             * together cannot assume one type for all of them.
             */
            private long sy_set_date;
            private String sy_set_flag;
            private Object sy_taste_date;
            private Object sy_taste_flag;
            private Object sy_ui_date;
            private Object sy_ui_flag;
            /**
             * A primitive int that defaults to 0 when the key is missing.
             */
            private int tid;
            private Object voltage;
            private Object zone;
            private Object zwx;

            /**
             * Returns the string exactly as parsed; nothing here formats or checks it against
             * gmt_create.
             */
            public String getGmt_create_str() {
                return gmt_create_str;
            }

            public void setGmt_create_str(String gmt_create_str) {
                this.gmt_create_str = gmt_create_str;
            }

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

            /**
             * Because this field is Object, a numeric flag comes back as a Double, so compare it
             * with doubleValue rather than casting to Integer.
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

            public Object getBind_sale() {
                return bind_sale;
            }

            public void setBind_sale(Object bind_sale) {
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

            /**
             * Returns 0.0 when the row has no lat key, with no separate way to tell that it was
             * missing.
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

            public Object getSy_taste_flag() {
                return sy_taste_flag;
            }

            public void setSy_taste_flag(Object sy_taste_flag) {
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

            public Object getSy_language_flag() {
                return sy_language_flag;
            }

            public void setSy_language_flag(Object sy_language_flag) {
                this.sy_language_flag = sy_language_flag;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public Object getSy_eg_date() {
                return sy_eg_date;
            }

            public void setSy_eg_date(Object sy_eg_date) {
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

            public String getProduction_date() {
                return production_date;
            }

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            /**
             * The accessors follow the Java field name, so callers use getLongX and setLongX while
             * the JSON key stays long.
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

            public Object getBind_after() {
                return bind_after;
            }

            public void setBind_after(Object bind_after) {
                this.bind_after = bind_after;
            }

            /**
             * Returns the raw long, with no conversion to any time unit.
             */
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

            public Object getSy_ui_flag() {
                return sy_ui_flag;
            }

            public void setSy_ui_flag(Object sy_ui_flag) {
                this.sy_ui_flag = sy_ui_flag;
            }

            /**
             * Returns 0 for a row parsed without model_id.
             */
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

            public Object getSy_language_date() {
                return sy_language_date;
            }

            public void setSy_language_date(Object sy_language_date) {
                this.sy_language_date = sy_language_date;
            }

            public Object getMakehot_type() {
                return makehot_type;
            }

            public void setMakehot_type(Object makehot_type) {
                this.makehot_type = makehot_type;
            }

            /**
             * The raw int as parsed; the bean does not limit it to particular values.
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

            public Object getDimensions() {
                return dimensions;
            }

            public void setDimensions(Object dimensions) {
                this.dimensions = dimensions;
            }

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
            }
        }
    }
}
