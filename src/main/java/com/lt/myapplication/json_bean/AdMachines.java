/*
 * Holds an info object whose list contains machine entries: a code, a type, a model_id, a date as
 * a long, a sy_eg_flag string and a select flag. The outer class has no code or msg fields, only
 * info. The entries are plain state, with no logic between them.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class AdMachines {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * info and its list both start as null, so reading entries requires two null checks:
     * getInfo(), then getList().
     */
    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String machine_code;
            private String machine_type;
            private String model_id;
            /**
             * A primitive long, so an absent value reads 0 rather than null. A caller cannot tell
             * "unset" apart from a real zero.
             */
            private long sy_eg_date;
            private String sy_eg_flag;
            /**
             * A boolean that defaults to false. It is read through isSelect, and setSelect lets
             * the entry carry a checked state alongside its data.
             */
            private boolean select;

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public void setMachine_type(String machine_type) {
                this.machine_type = machine_type;
            }

            public String getModel_id() {
                return model_id;
            }

            public void setModel_id(String model_id) {
                this.model_id = model_id;
            }

            public long getSy_eg_date() {
                return sy_eg_date;
            }

            public void setSy_eg_date(long sy_eg_date) {
                this.sy_eg_date = sy_eg_date;
            }

            public String getSy_eg_flag() {
                return sy_eg_flag;
            }

            public void setSy_eg_flag(String sy_eg_flag) {
                this.sy_eg_flag = sy_eg_flag;
            }

            /**
             * Follows the JavaBean boolean naming, isSelect rather than getSelect, for the select
             * field.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
