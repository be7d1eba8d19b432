/*
 * Holds a response of status code, message and an InfoBean wrapping a list of ListBean rows. Each
 * row has five String fields and one int, status; values pass through getters and setters
 * unchanged and stay null or 0 until set. Reaching a row goes through getInfo() and getList(), and
 * either may be null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WxUserGiveListBean {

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

            private String gmtModifyStr;
            private String nickname;
            private String openid;
            private String operator;
            /**
             * points is a String, so totals across rows need each value parsed first; null or
             * non-numeric text makes the parse throw.
             */
            private String points;
            /**
             * An int with no named values here: an unset status reads 0, the same as an explicit
             * 0, so the two cannot be told apart.
             */
            private int status;

            public String getGmtModifyStr() {
                return gmtModifyStr;
            }

            public void setGmtModifyStr(String gmtModifyStr) {
                this.gmtModifyStr = gmtModifyStr;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
