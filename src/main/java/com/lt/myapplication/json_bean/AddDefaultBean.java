/*
 * Models a response made of a boxed code, a message and an ArrayList of records, with each
 * record's columns held by the nested InfoBean. Every accessor only reads or replaces one field,
 * so the objects carry exactly what was stored and compute nothing. Numbers are boxed Integers and
 * several columns are typed Object, so any field may be null and callers must check before
 * unboxing or casting.
 */
package com.lt.myapplication.json_bean;

import java.util.ArrayList;

public class AddDefaultBean {

    /**
     * Boxed, so it is null until set; a test like getCode() == 200 unboxes it and throws
     * NullPointerException in that case.
     */
    private Integer code;
    private String msg;
    /**
     * Stays null rather than empty when never assigned, so iterate it only after a null check.
     */
    private ArrayList<InfoBean> info;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public ArrayList<InfoBean> getInfo() {
        return info;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show through getInfo.
     */
    public void setInfo(ArrayList<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be created without an outer AddDefaultBean; each instance holds one
     * record, and its fields are independent of each other.
     */
    public static class InfoBean {

        private Integer id;
        private String name;
        private String type;
        /**
         * Typed Object, unlike the outer Integer code, so it can hold a value of any type; test
         * with instanceof before casting, since a wrong cast throws ClassCastException.
         */
        private Object code;
        private String operator;
        private String gmt_create;
        private String state;
        /**
         * isdeleted, version and ad_id are also Object-typed, as are uipic_size, uipic_md5 and
         * package_state further down; the same instanceof rule applies to each.
         */
        private Object isdeleted;
        private String remark;
        private Object version;
        private Object ad_id;
        private String app;
        private String language;
        /**
         * These three flags are Integer, not int or boolean; they start null, and any value, not
         * only 0 or 1, can be stored.
         */
        private Integer is_b;
        private Integer is_test;
        private Integer is_default;
        /**
         * These four size fields are Strings, so arithmetic needs an explicit parse, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String goods_size;
        private String eg_size;
        private String ui_size;
        private String uiset_size;
        private String customize_qr_url;
        /**
         * The three hash fields are plain Strings; nothing here checks their length or format.
         */
        private String ui_md5;
        private String ui_set_md5;
        private String goods_md5;
        private Object uipic_size;
        private Object uipic_md5;
        private Object package_state;
        /**
         * Both Integer, so null when unset; unboxing default_model_id into an int throws
         * NullPointerException in that case.
         */
        private Integer small_type;
        private Integer default_model_id;
        private String languageName;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns whatever was stored, with no conversion; a caller expecting a number must check
         * its type first.
         */
        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(String gmt_create) {
            this.gmt_create = gmt_create;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Object getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(Object isdeleted) {
            this.isdeleted = isdeleted;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public Object getAd_id() {
            return ad_id;
        }

        public void setAd_id(Object ad_id) {
            this.ad_id = ad_id;
        }

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public Integer getIs_b() {
            return is_b;
        }

        public void setIs_b(Integer is_b) {
            this.is_b = is_b;
        }

        public Integer getIs_test() {
            return is_test;
        }

        public void setIs_test(Integer is_test) {
            this.is_test = is_test;
        }

        /**
         * May return null; compare with Integer.valueOf(1).equals(getIs_default()) rather than
         * unboxing to avoid a NullPointerException.
         */
        public Integer getIs_default() {
            return is_default;
        }

        public void setIs_default(Integer is_default) {
            this.is_default = is_default;
        }

        public String getGoods_size() {
            return goods_size;
        }

        public void setGoods_size(String goods_size) {
            this.goods_size = goods_size;
        }

        public String getEg_size() {
            return eg_size;
        }

        public void setEg_size(String eg_size) {
            this.eg_size = eg_size;
        }

        public String getUi_size() {
            return ui_size;
        }

        public void setUi_size(String ui_size) {
            this.ui_size = ui_size;
        }

        public String getUiset_size() {
            return uiset_size;
        }

        public void setUiset_size(String uiset_size) {
            this.uiset_size = uiset_size;
        }

        public String getCustomize_qr_url() {
            return customize_qr_url;
        }

        public void setCustomize_qr_url(String customize_qr_url) {
            this.customize_qr_url = customize_qr_url;
        }

        public String getUi_md5() {
            return ui_md5;
        }

        public void setUi_md5(String ui_md5) {
            this.ui_md5 = ui_md5;
        }

        public String getUi_set_md5() {
            return ui_set_md5;
        }

        public void setUi_set_md5(String ui_set_md5) {
            this.ui_set_md5 = ui_set_md5;
        }

        public String getGoods_md5() {
            return goods_md5;
        }

        public void setGoods_md5(String goods_md5) {
            this.goods_md5 = goods_md5;
        }

        public Object getUipic_size() {
            return uipic_size;
        }

        public void setUipic_size(Object uipic_size) {
            this.uipic_size = uipic_size;
        }

        public Object getUipic_md5() {
            return uipic_md5;
        }

        public void setUipic_md5(Object uipic_md5) {
            this.uipic_md5 = uipic_md5;
        }

        public Object getPackage_state() {
            return package_state;
        }

        public void setPackage_state(Object package_state) {
            this.package_state = package_state;
        }

        public Integer getSmall_type() {
            return small_type;
        }

        public void setSmall_type(Integer small_type) {
            this.small_type = small_type;
        }

        public Integer getDefault_model_id() {
            return default_model_id;
        }

        public void setDefault_model_id(Integer default_model_id) {
            this.default_model_id = default_model_id;
        }

        public String getLanguageName() {
            return languageName;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }
    }
}
