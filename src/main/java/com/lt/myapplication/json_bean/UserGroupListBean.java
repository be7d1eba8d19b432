/*
 * Holds a result with a code, a message and an info object that wraps a list of group entries.
 * Each entry has an int id, a group name, a discount, an operator and a remark. Values pass
 * through setters and getters unchanged, and the lists are stored and returned by reference.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class UserGroupListBean {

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
             * discount is a String, so it is not parsed or range-checked here. A caller that does
             * arithmetic with it must convert it first and deal with null, empty or non-numeric
             * text.
             */
            private String discount;
            private String groupname;
            /**
             * id is a primitive int and reads 0 when unset, while the other fields of the entry
             * read null.
             */
            private int id;
            private String operator;
            private String remark;

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
