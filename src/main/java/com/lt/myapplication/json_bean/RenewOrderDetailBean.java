/*
 * Mutable holder for a root code/msg pair and an InfoBean whose list carries ListBean records made
 * only of Strings. Callers reach records through getInfo().getList(), and each step returns null
 * until its setter has run. Accessors do no parsing, validation or copying, so every value comes
 * back exactly as it was stored.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class RenewOrderDetailBean {

    /**
     * Primitive int, so an unset code reads 0.
     */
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
         * Returned by reference; changes made through the getter are seen by anyone else holding
         * this InfoBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String address;
            /**
             * afterTimeStr and beforeTimeStr are independent Strings; no order between them is
             * enforced here, and comparing them needs parsing by the caller.
             */
            private String afterTimeStr;
            private String beforeTimeStr;
            /**
             * machineCode is a String, so whatever text it is given, including leading zeros,
             * comes back unchanged.
             */
            private String machineCode;
            private String machineEdition;
            private String operator;
            private String orderNo;
            /**
             * renewTime is plain text too, and no format is checked on set.
             */
            private String renewTime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAfterTimeStr() {
                return afterTimeStr;
            }

            public void setAfterTimeStr(String afterTimeStr) {
                this.afterTimeStr = afterTimeStr;
            }

            public String getBeforeTimeStr() {
                return beforeTimeStr;
            }

            public void setBeforeTimeStr(String beforeTimeStr) {
                this.beforeTimeStr = beforeTimeStr;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public String getMachineEdition() {
                return machineEdition;
            }

            public void setMachineEdition(String machineEdition) {
                this.machineEdition = machineEdition;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getRenewTime() {
                return renewTime;
            }

            public void setRenewTime(String renewTime) {
                this.renewTime = renewTime;
            }
        }
    }
}
