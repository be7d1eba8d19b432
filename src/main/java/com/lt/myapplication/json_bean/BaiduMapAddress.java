/*
 * Models a response with an int code, a String msg and an InfoBean, which holds a list of ListBean
 * entries. Each entry carries coordinates, a contact number, a name, a photo link and int ids and
 * flags. All fields are plain storage with no checks. Coordinates arrive as text, so any numeric
 * or map use first has to parse them, and handle null or malformed strings.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class BaiduMapAddress {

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

        /**
         * The getter hands back the stored list reference, not a copy, and it is null until
         * setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * lat and lon are Strings, not numbers; a value such as "30.5" must be parsed with
             * Double.parseDouble, which throws on null or non-numeric text.
             */
            private String lat;
            private String lon;
            /**
             * online and role_id are ints that read 0 when never set, so an unset value cannot be
             * told apart from a set 0.
             */
            private int online;
            private String photo_url;
            private int role_id;
            private String telephone;
            private String true_name;
            /**
             * user_id is an int and reads 0 when never set.
             */
            private int user_id;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public int getOnline() {
                return online;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public String getPhoto_url() {
                return photo_url;
            }

            public void setPhoto_url(String photo_url) {
                this.photo_url = photo_url;
            }

            public int getRole_id() {
                return role_id;
            }

            public void setRole_id(int role_id) {
                this.role_id = role_id;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
