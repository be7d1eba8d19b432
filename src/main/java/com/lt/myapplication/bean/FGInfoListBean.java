/*
 * Response shape with an integer code, a message and a list of entries. Each entry names two
 * machine codes and carries an address, an edition, an online value and three text fields. info is
 * declared as ArrayList rather than List, so callers get the concrete type. No setters exist.
 */
package com.lt.myapplication.bean;

import java.util.ArrayList;
import java.util.List;

public class FGInfoListBean {

    private int code;
    private ArrayList<InfoBean> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public ArrayList<InfoBean> getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public static class InfoBean {

        private String address;
        private String fgMachineCode;
        private String machineCode;
        private String machine_edition;
        /**
         * A plain int, so an absent value reads as 0.
         */
        private int online;
        private String operate;
        private String operate1;
        private String remark1;

        public String getAddress() {
            return address;
        }

        public String getFgMachineCode() {
            return fgMachineCode;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public String getMachine_edition() {
            return machine_edition;
        }

        public int getOnline() {
            return online;
        }

        public String getOperate() {
            return operate;
        }

        public String getOperate1() {
            return operate1;
        }

        public String getRemark1() {
            return remark1;
        }
    }
}
