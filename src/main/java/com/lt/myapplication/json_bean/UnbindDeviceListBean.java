/*
 * Holds a result with a code, a message and an info object that wraps a list of entries plus a
 * separate total. Each entry carries only a machine_code string and a machine_edition string. The
 * getters return the same references the setters stored, so a list changed after setList is seen
 * by every reader.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class UnbindDeviceListBean {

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
        /**
         * total is its own int field and is never derived from list. Nothing keeps it equal to
         * list.size(), and if it is never set it reads as 0 even when the list holds entries.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean {

            /**
             * The snake_case names are kept as they are in the getter and setter names, such as
             * getMachine_code, so renaming a field here also changes those method names.
             */
            private String machine_code;
            private String machine_edition;

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public String getMachine_edition() {
                return machine_edition;
            }

            public void setMachine_edition(String machine_edition) {
                this.machine_edition = machine_edition;
            }
        }
    }
}
