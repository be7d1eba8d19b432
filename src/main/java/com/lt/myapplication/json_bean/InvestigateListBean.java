/*
 * Wraps a list of ListBean rows under code, msg and info. Each row carries an int id, two ints
 * named is_b and is_default, and String fields for app, name, languageName, operator, remark,
 * state, type and small_type. The classes only hold values, and the getters and setters pass them
 * straight through.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class InvestigateListBean {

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
         * Null until setList is called. getList returns that same list object, so edits made
         * through it reach every holder.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String app;
            /**
             * id reads 0 when it was never set.
             */
            private int id;
            /**
             * is_b and is_default are ints with no limit on their range, and both start at 0.
             */
            private int is_b;
            private int is_default;
            private String languageName;
            private String name;
            private String operator;
            private String remark;
            /**
             * small_type and languageName mix underscore and camel-case naming. Each accessor
             * copies its field's spelling, as in getSmall_type and getLanguageName, so a rename
             * must touch both methods.
             */
            private String small_type;
            /**
             * state and type are Strings, so tests on them compare text with equals rather than
             * numbers.
             */
            private String state;
            private String type;

            public String getApp() {
                return app;
            }

            public void setApp(String app) {
                this.app = app;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_b() {
                return is_b;
            }

            public void setIs_b(int is_b) {
                this.is_b = is_b;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getLanguageName() {
                return languageName;
            }

            public void setLanguageName(String languageName) {
                this.languageName = languageName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getSmall_type() {
                return small_type;
            }

            public void setSmall_type(String small_type) {
                this.small_type = small_type;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
