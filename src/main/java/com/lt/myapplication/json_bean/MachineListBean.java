/*
 * Holds a status code, a message and a list of machine editions, each with a fee and an edition
 * string.
 */
package com.lt.myapplication.json_bean;

import java.util.ArrayList;

public class MachineListBean {

    private int code;
    /**
     * Typed as the concrete ArrayList, so the setter argument must be an ArrayList rather than any
     * List.
     */
    private ArrayList<MachineEditionListBean> machineEditionList;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<MachineEditionListBean> getMachineEditionList() {
        return machineEditionList;
    }

    public void setMachineEditionList(ArrayList<MachineEditionListBean> machineEditionList) {
        this.machineEditionList = machineEditionList;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class MachineEditionListBean {

        /**
         * A double, so decimal amounts such as 0.1 are held in binary floating point and may not
         * sum exactly.
         */
        private double fee;
        private String machineEdition;

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public String getMachineEdition() {
            return machineEdition;
        }

        public void setMachineEdition(String machineEdition) {
            this.machineEdition = machineEdition;
        }
    }
}
