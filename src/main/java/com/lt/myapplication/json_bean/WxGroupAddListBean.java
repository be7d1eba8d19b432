/*
 * Holds a response of status code, message and an InfoBean that wraps one list of ListBean rows,
 * each row four String fields. Reaching a row takes two steps that can each give null: getInfo()
 * and then getList(), since nothing here fills them in. Values pass through the accessors
 * unchanged.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WxGroupAddListBean {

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
         * Stored and returned as the same instance; no copy is made and no empty list is put in
         * place of null.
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
             * Every row field is a String and is null until its setter runs.
             */
            private String groupid;
            private String nickName;
            private String openId;
            private String operator;

            public String getGroupid() {
                return groupid;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }
        }
    }
}
