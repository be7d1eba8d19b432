/*
 * Models a device-list response: a message and an int status code wrap an InfoBean, which holds a
 * total count beside a list of ListBean rows. The SerializedName import shows Gson fills these
 * classes; Gson writes fields directly by name, so each JSON key must match a field name unless an
 * annotation renames it. Missing keys leave primitives at 0 or false and objects at null, except
 * isCheck, whose initializer makes every row start selected. Every method only reads or replaces
 * one field, with no validation or derived values.
 */
package com.lt.myapplication.json_bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceBean {

    private String msg;
    /**
     * Primitive, so a response without this key leaves it at 0; a real 0 and a missing code look
     * the same to callers.
     */
    private int code;
    /**
     * Null when the response carries no info object, so a chain like getInfo().getList() needs a
     * null check at each step.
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
     * Static nested, so Gson can construct it with its implicit no-arg constructor and no
     * enclosing DeviceBean.
     */
    public static class InfoBean {

        /**
         * Stored independently of list; nothing here ties it to list.size(), so for example total
         * can be 50 while list holds 10 rows.
         */
        private int total;
        /**
         * Null rather than empty when the key is absent.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so sorting or removing rows through it
         * changes this InfoBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list by reference; later changes to that list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list; its fields are independent, and no method here relates, for
         * example, a sy_ date to its matching sy_ flag.
         */
        public static class ListBean {

            private String address;
            private String bind_after;
            private String bind_sale;
            /**
             * Double, so Gson also accepts integral JSON numbers here; absent means 0.0.
             */
            private double capacity_ratio;
            private String dimensions;
            /**
             * Kept as String; Gson's string handling also takes a JSON number or boolean here and
             * stores its text, so true arrives as "true", and comparisons must use equals on that
             * text.
             */
            private String enable;
            private String flavor_type;
            /**
             * A long that must arrive as a whole number in 64-bit range; a fractional value such
             * as 1.5 makes Gson throw and the whole response fails to parse.
             */
            private long gmt_create;
            private int id;
            /**
             * These two flags are Strings like enable, so nothing restricts them to two values;
             * null means the key was absent.
             */
            private String ismakehot;
            private String ismakeice;
            /**
             * Absent coordinates read as 0.0, which cannot be told apart from a real 0.0 latitude.
             */
            private double lat;
            /**
             * long is a Java keyword and cannot name a field, so the JSON key long is bound to
             * longX here; without this annotation Gson would look for a key named longX and the
             * value would stay 0.0.
             */
            @SerializedName("long")
            private double longX;
            private String machine_code;
            private String machine_details;
            private String machine_edition;
            private String machine_model;
            private String machine_type;
            private String machine_weight;
            private String makehot_type;
            private String makeice_type;
            private String modelName;
            /**
             * model_id is an int filled independently of modelName; nothing here checks that the
             * two describe the same model.
             */
            private int model_id;
            /**
             * An int rather than a boolean, so any integer the server sends is kept as is; absent
             * means 0.
             */
            private int online;
            private long onlineTime;
            private String operate;
            private String operate1;
            /**
             * Plain int defaulting to 0 when absent; no method here sorts by it.
             */
            private int order;
            private String pay_type;
            private String permissions;
            /**
             * Each sy_ group (eg, goods, language, set, taste, ui) pairs a long date with a String
             * flag of the same group; the two are parsed separately, so one can be present while
             * the other is 0 or null.
             */
            private long sy_eg_date;
            private String sy_eg_flag;
            private long sy_goods_date;
            private String sy_goods_flag;
            private long sy_language_date;
            private String sy_language_flag;
            private long sy_set_date;
            private String sy_set_flag;
            private long sy_taste_date;
            private String sy_taste_flag;
            private long sy_ui_date;
            private String sy_ui_flag;
            /**
             * tid is a separate int from id; both default to 0.
             */
            private int tid;
            private String voltage;
            private String zone;
            private String zwx;
            private String power;
            private String production_date;
            private String remark1;
            private String remark2;
            private String remark3;
            private String reserves;
            private String sales_status;
            /**
             * screen_status is an int while sales_status and state are Strings, so status checks
             * need different comparisons per field.
             */
            private int screen_status;
            private String state;
            /**
             * The initializer runs because Gson builds rows through the implicit no-arg
             * constructor, so rows start checked; Gson binds by field name, so a JSON key isCheck
             * would overwrite it, and serializing writes it out under that key.
             */
            private boolean isCheck=true;

            /**
             * Boolean accessor named for a property check rather than isCheck; tools that use
             * JavaBeans naming see check, while Gson still uses the field name isCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Changes only this row's selection; nothing else here reacts to it.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
            }

            public double getCapacity_ratio() {
                return capacity_ratio;
            }

            /**
             * Returns 0 both for a real 0 and for a response without screen_status.
             */
            public int getScreen_status() {
                return screen_status;
            }

            public void setCapacity_ratio(double capacity_ratio) {
                this.capacity_ratio = capacity_ratio;
            }

            public void setScreen_status(int screen_status) {
                this.screen_status = screen_status;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            /**
             * Returns the raw long; 0 means either a true 0 or a missing key, and no unit or
             * conversion is applied here.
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

            /**
             * An id of 0 can mean the key was missing, since the field is a primitive int.
             */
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

            /**
             * Pairs with getLongX; both return 0.0 when missing, so an unset location shows as
             * 0.0, 0.0.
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

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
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
             * Reads the value that arrived under the JSON key long.
             */
            public double getLongX() {
                return longX;
            }

            /**
             * Serializing this object with Gson writes the value back under long, not longX.
             */
            public void setLongX(double longX) {
                this.longX = longX;
            }

            public String getSales_status() {
                return sales_status;
            }

            public void setSales_status(String sales_status) {
                this.sales_status = sales_status;
            }

            /**
             * Raw long with no conversion; its matching flag comes from getSy_goods_flag.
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
             * Returns 0 both when the server sent 0 and when online was absent, since the field is
             * a primitive int.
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
             * Dimensions arrive as free text; nothing here splits or parses them.
             */
            public String getDimensions() {
                return dimensions;
            }

            public void setDimensions(String dimensions) {
                this.dimensions = dimensions;
            }
        }
    }
}
