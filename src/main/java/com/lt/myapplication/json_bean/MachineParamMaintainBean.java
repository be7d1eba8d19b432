/*
 * Holds the JSON reply for a device's maintenance parameters as plain objects that Gson fills by
 * matching field names to JSON keys. The top level carries msg and code plus an info object. The
 * info object carries a total and a list of per-device records, and each record can hold a nested
 * machineArgMap of string values. No method does more than read or write one field, so every
 * parsing rule comes from Gson and the declared field types. Every class implements Serializable,
 * so a parsed reply, or one record from it, can be written with Java serialization.
 */
package com.lt.myapplication.json_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/***
 *
 * 设备详情中获取维护参数对应的Bean
 *
 */
public class MachineParamMaintainBean implements Serializable {

    /**
     * Gson fills msg from the JSON key of the same name. If the key is absent or null the field
     * stays null, so callers must check it before using it as text.
     */
    private String msg;
    /**
     * code is a primitive int, so a reply without a code key leaves it at 0, which cannot be told
     * apart from a reply that sends 0. A non-integer value such as 1.5 makes Gson throw while
     * parsing instead of truncating it.
     */
    private int code;
    /**
     * info is null when the reply has no info key, so getInfo() must be checked before reading
     * total or list.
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
     * InfoBean is static, so Gson and callers can create it without an enclosing instance. It
     * declares no serialVersionUID, so the JVM computes one from its members, and any change to
     * those members changes that id.
     */
    public static class InfoBean implements Serializable{

        /**
         * total is taken as sent, and nothing here ties it to the list's size. A total of 30 with
         * a list of 10 parses without complaint.
         */
        private int total;
        /**
         * Gson builds a new ArrayList of ListBean for the JSON array. An empty array gives an
         * empty list, while a missing or null key leaves list null, so code that iterates must
         * handle both cases.
         */
        private ArrayList<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * getList returns the stored list itself, so adding or removing items through it changes
         * this bean.
         */
        public ArrayList<ListBean> getList() {
            return list;
        }

        /**
         * setList keeps the given list by reference, so later changes to that list show through
         * getList.
         */
        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * The explicit serialVersionUID keeps the class id fixed when fields are added or
             * removed. A record stored before such a change can then still be read, with new
             * fields left at their defaults.
             */
            private static final long serialVersionUID = 2659620783782092884L;

            /**
             * Primitive fields such as id default to 0 when the key is missing, so an id of 0 may
             * mean that no id was sent.
             */
            private int id;
            private String machine_type;
            /**
             * The sy_*_flag strings and sy_*_date longs come in pairs, one pair per kind of data.
             * A flag sent as a JSON number is still accepted, because Gson turns 12 into the
             * string "12".
             */
            private String sy_set_flag; //设置版本号
            private String sy_eg_flag; //陈化版本号
            /**
             * Each date is kept as a raw long with no unit conversion. A quoted whole number such
             * as "42" is still read as 42, while any other text makes parsing throw. A missing
             * date reads as 0.
             */
            private long sy_eg_date; //陈化版本更新时间
            private String sy_taste_flag; //口味版本号
            private long sy_taste_date; //口味版本更新时间
            private String sy_goods_flag; //商品版本号
            private long sy_goods_date; //商品版本更新时间
            private String sy_del_movie_flag; //清洗版本号
            private long sy_del_movie_date; //清洗版本更新时间
            private String sy_language_flag; //语言版本号
            private long sy_language_date; //语言版本更新时间
            private String sy_ui_flag; //UI版本号
            private long sy_ui_date; //UI版本更新时间
            /**
             * Gson looks for a JSON key named isCheck, not check, because it matches fields rather
             * than accessor names. When the key is absent the value is false.
             */
            private boolean isCheck;
            private String operate1;
            private String sim_card;
            /**
             * gmt_create is a long read exactly as sent, and a missing key leaves 0.
             */
            private long gmt_create;
            private String machineHelpId;
            /**
             * voice is declared here, but its accessors sit much further down. As an int, it reads
             * as 0 when the key is missing.
             */
            private int voice;


			/**
			 * The getter is isCheck() and the setter is setCheck(), so bean tools that pair
			 * accessors by name see a boolean property called check, while Gson and the JSON use
			 * isCheck.
			 */
			public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getMachineHelpId() {
                return machineHelpId;
            }

            public void setMachineHelpId(String machineHelpId) {
                this.machineHelpId = machineHelpId;
            }

            public long getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(long gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getSim_card() {
                return sim_card;
            }

            public void setSim_card(String sim_card) {
                this.sim_card = sim_card;
            }

            public String getOperate1() {
                return operate1;
            }

            public void setOperate1(String operate1) {
                this.operate1 = operate1;
            }

            /**
             * getBase_money reads a field declared further down; where a field sits in the class
             * does not affect access from its methods.
             */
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

            private double base_money;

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

            /**
             * is_complete_a and is_complete_b are ints whose allowed values are not fixed here. A
             * missing key gives 0.
             */
            private int is_complete_b;


            private int is_complete_a;

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            private int tid;

            /**
             * sy_set_date pairs with sy_set_flag like the other sy_* dates, even though it is
             * declared apart from them.
             */
            private long sy_set_date;

            public long getSy_set_date() {
                return sy_set_date;
            }

            public void setSy_set_date(long sy_set_date) {
                this.sy_set_date = sy_set_date;
            }

            /**
             * zone is typed Object, so Gson keeps whatever JSON shape arrives. A string stays a
             * String, a number becomes a Double (5 reads as 5.0), an object becomes a Map and an
             * array becomes a List. Callers must check the runtime type before casting.
             */
            private Object zone;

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

            /**
             * enable is a String, so a JSON true or 1 arrives as the text "true" or "1" and must
             * be compared as text.
             */
            private String enable;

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

            private String qr_url;


            public int getIs_spiral_knife() {
                return is_spiral_knife;
            }

            public void setIs_spiral_knife(int is_spiral_knife) {
                this.is_spiral_knife = is_spiral_knife;
            }

            private int is_spiral_knife;

            public int getIs_new_mainboard() {
                return is_new_mainboard;
            }

            public void setIs_new_mainboard(int is_new_mainboard) {
                this.is_new_mainboard = is_new_mainboard;
            }

            /**
             * A value of 0 appears only when the key is missing or sent as 0, and it matches
             * neither of the two codes noted beside this field.
             */
            private int is_new_mainboard; //1:新主板 2:旧主板

            public String getPermissions() {
                return permissions;
            }

            public void setPermissions(String permissions) {
                this.permissions = permissions;
            }

            private String permissions;


            public int getIs_can_clean() {
                return is_can_clean;
            }

            public void setIs_can_clean(int is_can_clean) {
                this.is_can_clean = is_can_clean;
            }

            private int is_can_clean;

            private String bind_sale;

            public String getBind_sale() {
                return bind_sale;
            }

            public void setBind_sale(String bind_sale) {
                this.bind_sale = bind_sale;
            }

            /**
             * flavor_type keeps the raw JSON shape in the same way as zone, so numbers inside it
             * arrive as Double.
             */
            private Object flavor_type;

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

            private Object state;

            public Object getState() {
                return state;
            }

            public void setState(Object state) {
                this.state = state;
            }

            /**
             * lat is a double. Gson also accepts a quoted number such as "31.2", while an empty
             * string makes parsing throw.
             */
            private double lat;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            /**
             * order is an ordinary int read from its key. Nothing in this bean sorts records by
             * it.
             */
            private int order;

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

            private String machine_ip;

            public String getMachine_ip() {
                return machine_ip;
            }

            public void setMachine_ip(String machine_ip) {
                this.machine_ip = machine_ip;
            }

            /**
             * machineArgMap is parsed into MachineArgMapBean, so only the keys declared there are
             * kept. Gson drops any other keys inside that JSON object, and a missing key leaves
             * this field null.
             */
            private MachineArgMapBean machineArgMap;

            public MachineArgMapBean getMachineArgMap() {
                return machineArgMap;
            }

            public void setMachineArgMap(MachineArgMapBean machineArgMap) {
                this.machineArgMap = machineArgMap;
            }

            public String getSy_taste_flag() {
                return sy_taste_flag;
            }

            public void setSy_taste_flag(String sy_taste_flag) {
                this.sy_taste_flag = sy_taste_flag;
            }

            private Object reserves;

            public Object getReserves() {
                return reserves;
            }

            public void setReserves(Object reserves) {
                this.reserves = reserves;
            }

            private Object ismakeice;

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

            /**
             * rule_no is text while rule_id is an int. Each is filled from its own key, and the
             * two are not checked against each other.
             */
            private String rule_no;

            public String getRule_no() {
                return rule_no;
            }

            public void setRule_no(String rule_no) {
                this.rule_no = rule_no;
            }

            private String machineVersion;

            public String getMachineVersion() {
                return machineVersion;
            }

            public void setMachineVersion(String machineVersion) {
                this.machineVersion = machineVersion;
            }

            /**
             * lack_of_material, is_maintain and similar int flags have no value range enforced
             * here, so any integer the server sends is stored.
             */
            private int lack_of_material;

            public int getLack_of_material() {
                return lack_of_material;
            }

            public void setLack_of_material(int lack_of_material) {
                this.lack_of_material = lack_of_material;
            }

            private String operate;

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public long getSy_del_movie_date() {
                return sy_del_movie_date;
            }

            public void setSy_del_movie_date(long sy_del_movie_date) {
                this.sy_del_movie_date = sy_del_movie_date;
            }

            private int pay_group_id;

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

            private String remark1;

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            private Object machine_weight;

            public Object getMachine_weight() {
                return machine_weight;
            }

            public void setMachine_weight(Object machine_weight) {
                this.machine_weight = machine_weight;
            }

            private String remark3;

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
            }

            private int is_maintain;

            public int getIs_maintain() {
                return is_maintain;
            }

            public void setIs_maintain(int is_maintain) {
                this.is_maintain = is_maintain;
            }

            private String remark2;

            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            /**
             * 0 is outside the 1 and 2 codes noted beside this field. It arrives only when the key
             * is missing or sent as 0.
             */
            private int isAuthorization;  //1表示有权限，2表示没有权限

            public int getIsAuthorization() {
                return isAuthorization;
            }

            public void setIsAuthorization(int isAuthorization) {
                this.isAuthorization = isAuthorization;
            }

            /**
             * production_date is kept as text, unlike the sy_*_date longs, so no number parsing or
             * range check applies to it.
             */
            private String production_date;

            public String getProduction_date() {
                return production_date;
            }
            /**
             * android_version sits between the production_date accessors, and that placement does
             * not change how Gson maps it.
             */
            private String android_version;

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            public String getAndroid_version() {
                return android_version;
            }

            public void setAndroid_version(String android_version) {
                this.android_version = android_version;
            }

            @SerializedName("long")
            private double longX;

            public double getLongX() {
                return longX;
            }

            public void setLongX(double longX) {
                this.longX = longX;
            }

            private Object sales_status;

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

            private String bind_after;

            public String getBind_after() {
                return bind_after;
            }

            public void setBind_after(String bind_after) {
                this.bind_after = bind_after;
            }

            /**
             * onlineTime is a camel-case key, unlike the underscore keys around it. Gson matches
             * it exactly, so a key spelled online_time would not fill it.
             */
            private long onlineTime;

            public long getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            /**
             * Nothing here links isArgMap to machineArgMap, so machineArgMap can be null whatever
             * isArgMap holds.
             */
            private int isArgMap;

            public int getIsArgMap() {
                return isArgMap;
            }

            public void setIsArgMap(int isArgMap) {
                this.isArgMap = isArgMap;
            }

            /**
             * pay_type and machine_details are raw Objects like zone, so their shape is decided by
             * the JSON at run time.
             */
            private Object pay_type;

            public Object getPay_type() {
                return pay_type;
            }

            public void setPay_type(Object pay_type) {
                this.pay_type = pay_type;
            }

            private Object machine_details;

            public Object getMachine_details() {
                return machine_details;
            }

            public void setMachine_details(Object machine_details) {
                this.machine_details = machine_details;
            }

            private Object zwx;

            public Object getZwx() {
                return zwx;
            }

            public void setZwx(Object zwx) {
                this.zwx = zwx;
            }

            private Object power;

            public Object getPower() {
                return power;
            }

            public void setPower(Object power) {
                this.power = power;
            }

            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            private int audit_state;

            public int getAudit_state() {
                return audit_state;
            }

            public void setAudit_state(int audit_state) {
                this.audit_state = audit_state;
            }

            private Object machine_model;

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

            private String machine_edition;

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
            }

            private int model_id;

            public int getModel_id() {
                return model_id;
            }

            public void setModel_id(int model_id) {
                this.model_id = model_id;
            }

            /**
             * capacity_ratio is read as a double with no range check, so values such as 2.5 or -1
             * pass through unchanged.
             */
            private double capacity_ratio;

            public double getCapacity_ratio() {
                return capacity_ratio;
            }

            public void setCapacity_ratio(double capacity_ratio) {
                this.capacity_ratio = capacity_ratio;
            }

            private Object ismakehot;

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

            private String machine_code;

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            private Object voltage;

            public Object getVoltage() {
                return voltage;
            }

            public void setVoltage(Object voltage) {
                this.voltage = voltage;
            }

            /**
             * isLocal is a String, not a boolean, so a JSON true arrives as the text "true" and
             * must be compared with string equality.
             */
            private String isLocal;

            public String getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(String isLocal) {
                this.isLocal = isLocal;
            }

            private Object makeice_type;

            public Object getMakeice_type() {
                return makeice_type;
            }

            public void setMakeice_type(Object makeice_type) {
                this.makeice_type = makeice_type;
            }

            private int rule_id;

            public int getRule_id() {
                return rule_id;
            }

            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
            }

            private String modelName;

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
             * is_android_online and online are separate ints filled from separate keys, and this
             * bean does not keep them in step.
             */
            private int is_android_online;

            public int getIs_android_online() {
                return is_android_online;
            }

            public void setIs_android_online(int is_android_online) {
                this.is_android_online = is_android_online;
            }

            private Object makehot_type;

            public Object getMakehot_type() {
                return makehot_type;
            }

            public void setMakehot_type(Object makehot_type) {
                this.makehot_type = makehot_type;
            }

            public String getSy_del_movie_flag() {
                return sy_del_movie_flag;
            }

            public void setSy_del_movie_flag(String sy_del_movie_flag) {
                this.sy_del_movie_flag = sy_del_movie_flag;
            }

            private int online;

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
             * screen_status defaults to 0 when absent, like the other int fields.
             */
            private int screen_status;

            public int getScreen_status() {
                return screen_status;
            }

            public void setScreen_status(int screen_status) {
                this.screen_status = screen_status;
            }

            /**
             * free_space is text, so a number sent by the server, such as 512, arrives as "512"
             * and must be parsed before any arithmetic.
             */
            private String free_space;

            public String getFree_space() {
                return free_space;
            }

            public void setFree_space(String free_space) {
                this.free_space = free_space;
            }

            /**
             * getDimensions is declared before its field, and the voice accessors between it and
             * setDimensions are not connected to it.
             */
            public Object getDimensions() {
                return dimensions;
            }

            public int getVoice() {
				return voice;
			}

			public void setVoice(int voice) {
				this.voice = voice;
			}


            public void setDimensions(Object dimensions) {
                this.dimensions = dimensions;
            }

            /**
             * dimensions is a raw Object, so a numeric value such as 10 comes back from
             * getDimensions as the Double 10.0.
             */
            private Object dimensions;

            /**
             * MachineArgMapBean is a fixed set of string slots whose accessors only copy values in
             * and out. It declares no serialVersionUID, so its computed id changes whenever its
             * members change.
             */
            public static class MachineArgMapBean implements Serializable{

                /**
                 * Each slot is a String, so a numeric value arrives as text, for example 3 as "3",
                 * and a missing key leaves null.
                 */
                private String s5;

                private String s11;
                /**
                 * machineCode is read from its own key, separate from ListBean's machine_code.
                 * Gson fills each independently and does not check that they match.
                 */
                private String machineCode;
                private String s10;

                private String s8;
                private String s9;

                private String s26;

                public String getS5() {
                    return s5;
                }

                public void setS5(String s5) {
                    this.s5 = s5;
                }

                public String getS11() {
                    return s11;
                }

                public void setS11(String s11) {
                    this.s11 = s11;
                }

                public String getMachineCode() {
                    return machineCode;
                }

                public void setMachineCode(String machineCode) {
                    this.machineCode = machineCode;
                }


                public String getS10() {
                    return s10;
                }

                public void setS10(String s10) {
                    this.s10 = s10;
                }

                public String getS8() {
                    return s8;
                }

                public void setS8(String s8) {
                    this.s8 = s8;
                }

                public String getS9() {
                    return s9;
                }

                public void setS9(String s9) {
                    this.s9 = s9;
                }

                public String getS26() {
                    return s26;
                }

                public void setS26(String s26) {
                    this.s26 = s26;
                }
            }
        }
    }
}
