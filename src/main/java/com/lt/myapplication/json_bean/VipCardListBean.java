/*
 * Holds a result with a code, a message and an info object that wraps a list of card entries. Each
 * entry carries card and owner details, money amounts as strings, a state int and a creation time
 * kept both as a long and as a string. Only the entry class implements Serializable. The outer
 * result and info classes do not, so only single entries, or lists of them, can go through Java
 * serialization.
 */
package com.lt.myapplication.json_bean;

import java.io.Serializable;
import java.util.List;

public class VipCardListBean {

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

        /**
         * ListBean implements Serializable, and every field is a primitive or a String, so Java
         * serialization can write a whole entry without any extra handling.
         */
        public static class ListBean implements Serializable {

            /**
             * balance, recharge and presentation are Strings, not numeric types. No sum or check
             * ties them together, so balance is never computed from recharge plus presentation
             * here, and any arithmetic is left to the caller after parsing.
             */
            private String balance;
            /**
             * card_num is a String, which keeps its text exactly as given, including leading
             * zeros.
             */
            private String card_num;
            private String city;
            private String country;
            private String email;
            /**
             * gmt (a long) and gmtStr (a String) are independent fields. Setting gmt never
             * refreshes gmtStr and setting gmtStr never changes gmt, so a caller that updates one
             * must update the other to keep them matching. An unset gmt reads as 0.
             */
            private long gmt;
            private String gmtStr;
            private int id;
            private String operator;
            private String presentation;
            private String province;
            private String recharge;
            /**
             * state is a primitive int that defaults to 0, like id. Unlike the String fields, it
             * can never be null.
             */
            private int state;
            private String telephone;
            private String username;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getCard_num() {
                return card_num;
            }

            public void setCard_num(String card_num) {
                this.card_num = card_num;
            }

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

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public long getGmt() {
                return gmt;
            }

            public void setGmt(long gmt) {
                this.gmt = gmt;
            }

            public String getGmtStr() {
                return gmtStr;
            }

            public void setGmtStr(String gmtStr) {
                this.gmtStr = gmtStr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getPresentation() {
                return presentation;
            }

            public void setPresentation(String presentation) {
                this.presentation = presentation;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getRecharge() {
                return recharge;
            }

            public void setRecharge(String recharge) {
                this.recharge = recharge;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
