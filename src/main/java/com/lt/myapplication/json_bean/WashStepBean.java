/*
 * Holds a response whose info is one object, not a list, carrying a machine address, a machine
 * code, a machine type and an int operType. Values pass through setters and getters unchanged.
 * Unset Strings read null and operType reads 0.
 */
package com.lt.myapplication.json_bean;

public class WashStepBean {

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

    /**
     * Its machine fields repeat those of WashMenuBean's MachineInfoBean, but the classes are
     * separate, so a value set on one is never seen through the other.
     */
    public static class InfoBean {

        private String address;
        private String machineCode;
        private String machineType;
        /**
         * A primitive int that reads 0 when unset; no constants here say which numbers are valid.
         */
        private int operType;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public String getMachineType() {
            return machineType;
        }

        public void setMachineType(String machineType) {
            this.machineType = machineType;
        }

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }
    }
}
