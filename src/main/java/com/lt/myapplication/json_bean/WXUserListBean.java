/*
 * Holds a response whose info list carries user records with an id, a nickname, an open_id, a
 * phone, points, location fields and a creation time in two forms. Values pass through setters and
 * getters unchanged. Unset numbers read 0 and unset Strings read null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WXUserListBean {

    private int code;
    private InfoBean info;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String city;
            private String country;
            /**
             * Creation time is held twice, as the String create_time_str and the long gmt_create;
             * each has its own setter and nothing here keeps the two in step.
             */
            private String create_time_str;
            /**
             * A primitive long that reads 0 when unset, which cannot be told apart from a real 0.
             */
            private long gmt_create;
            /**
             * An int id, while points below is a String; code mixing the two needs a conversion.
             */
            private int id;
            private String nickName;
            private String open_id;
            private String operator;
            private String phone;
            /**
             * A String, so adding or comparing points needs parsing, and null when unset.
             */
            private String points;
            private String province;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCreate_time_str() {
                return create_time_str;
            }

            public void setCreate_time_str(String create_time_str) {
                this.create_time_str = create_time_str;
            }

            public long getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(long gmt_create) {
                this.gmt_create = gmt_create;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getOpen_id() {
                return open_id;
            }

            public void setOpen_id(String open_id) {
                this.open_id = open_id;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }
    }
}
