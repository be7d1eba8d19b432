/*
 * Holds a response of status code, message and an InfoBean that wraps a list of ListBean rows,
 * each with eight String fields. Callers go through getInfo(), then getList(), then each row,
 * checking for null at the first two steps since no defaults are set. Every value, including
 * figures such as points and price, stays text and is returned exactly as stored.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WxScoreListBean {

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
         * Returned as the stored instance, so a caller that sorts or filters it changes this
         * bean's list too.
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
             * Held as a String; any date handling is left to the caller.
             */
            private String gmt_create_str;
            private String nick_name;
            private String operator;
            /**
             * points, points_no, price and sendpoints are all text; summing or comparing them
             * needs parsing first, which throws on null or non-numeric values.
             */
            private String points;
            private String points_no;
            private String price;
            /**
             * rank1 is text too, so sorting rows by it as strings puts "10" before "9".
             */
            private String rank1;
            private String sendpoints;

            public String getGmt_create_str() {
                return gmt_create_str;
            }

            public void setGmt_create_str(String gmt_create_str) {
                this.gmt_create_str = gmt_create_str;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getPoints_no() {
                return points_no;
            }

            public void setPoints_no(String points_no) {
                this.points_no = points_no;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRank1() {
                return rank1;
            }

            public void setRank1(String rank1) {
                this.rank1 = rank1;
            }

            public String getSendpoints() {
                return sendpoints;
            }

            public void setSendpoints(String sendpoints) {
                this.sendpoints = sendpoints;
            }
        }
    }
}
