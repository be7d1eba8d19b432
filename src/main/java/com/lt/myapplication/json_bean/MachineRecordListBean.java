/*
 * Holds a status code, a message and a list of entries, each carrying one machine code.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MachineRecordListBean {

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
         * Has a getter but no setter, so within this code the private field is never assigned and
         * reads null unless set by reflection.
         */
        private String machine_code;

        public String getMachine_code() {
            return machine_code;
        }
    }
}
