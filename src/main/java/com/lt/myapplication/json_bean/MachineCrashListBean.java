/*
 * Holds a status code and an info object whose list carries name, value and gmt_modify strings for
 * each entry. Unlike most sibling beans, it has no msg field.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MachineCrashListBean {

    /**
     * Reads 0 when never set.
     */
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

        /**
         * Null until setList runs, so code that iterates it must check both info and list for null
         * first.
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
             * Kept as a raw string; nothing here parses it as a date or orders entries by it.
             */
            private String gmt_modify;
            private String name;
            private String value;

            public String getGmt_modify() {
                return gmt_modify;
            }

            public void setGmt_modify(String gmt_modify) {
                this.gmt_modify = gmt_modify;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
