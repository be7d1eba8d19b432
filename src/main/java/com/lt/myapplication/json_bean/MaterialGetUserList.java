/*
 * Holds a status code, a message and a list of users. Each user has a username, a true_name and a
 * list of machine entries, each holding one machine code.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MaterialGetUserList {

    private int code;
    private List<InfoBean> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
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
         * Inside InfoBean, the simple name MachineListBean means this nested class, not the
         * top-level MachineListBean in the same package.
         */
        private List<MachineListBean> machineList;
        private String true_name;
        private String username;

        /**
         * Only a getter exists for machineList, so within this code it is never assigned and stays
         * null unless filled by reflection. The nested machine_code field is read-only in the same
         * way.
         */
        public List<MachineListBean> getMachineList() {
            return machineList;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public static class MachineListBean {

            private String machine_code;

            public String getMachine_code() {
                return machine_code;
            }
        }
    }
}
