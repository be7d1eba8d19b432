/*
 * Mutable holder with a root int code and an InfoBean, with no msg field, whose list holds
 * ListBean records of five Strings. Callers walk getInfo then getList, and either can return null
 * until set. Accessors neither validate nor copy.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class RepleshXqListBean {

    private int code;
    private InfoBean info;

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
             * The accessors keep the underscore, as in getGmt_create, so the bean property name is
             * gmt_create; the value is plain text with no date parsing here.
             */
            private String gmt_create;
            private String machine_code;
            private String name;
            /**
             * num is a String, so counts must be parsed before they can be added up.
             */
            private String num;
            private String username;

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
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
