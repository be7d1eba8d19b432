/*
 * Holds a response of status code, message and an InfoBean wrapping a list of ListBean rows with
 * three String fields. Callers reach the rows through getInfo().getList(), and either call can
 * return null because no default is assigned.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WxGroupNumListBean {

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

            /**
             * Kept as a String, not a number, so any arithmetic on it needs a parse by the caller,
             * which throws on null or non-numeric text.
             */
            private String discount;
            /**
             * Underscore names are used as they stand, and the accessors keep them, as in
             * getNick_name and getOpen_id.
             */
            private String nick_name;
            private String open_id;

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getOpen_id() {
                return open_id;
            }

            public void setOpen_id(String open_id) {
                this.open_id = open_id;
            }
        }
    }
}
