/*
 * Models a response of code, msg and an InfoBean holding a list of ListBeanX groups plus an int
 * total. Each group carries machineCode, machineEdition, a group totalMoney and its own list of
 * ListBean rows. Each row pairs an int cashType with a totalMoney string. This gives two levels of
 * list: the outer list holds groups, and each group holds rows. A caller must null-check both
 * lists, because neither is created here.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class CrashListBean {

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

        private List<ListBeanX> list;
        /**
         * total is set on its own and is not derived from list.size(), so the two can disagree.
         */
        private int total;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The group's totalMoney is stored text, not a sum of its rows; nothing recomputes it when
         * the inner list changes.
         */
        public static class ListBeanX {

            /**
             * Inner list returned by reference, null until setList is called.
             */
            private List<ListBean> list;
            private String machineCode;
            private String machineEdition;
            private String totalMoney;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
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

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            /**
             * Both ListBean and ListBeanX expose getList and getTotalMoney names at different
             * levels; the row's totalMoney is a String that needs parsing before it can be added
             * up.
             */
            public static class ListBean {

                private int cashType;
                private String totalMoney;

                public int getCashType() {
                    return cashType;
                }

                public void setCashType(int cashType) {
                    this.cashType = cashType;
                }

                public String getTotalMoney() {
                    return totalMoney;
                }

                public void setTotalMoney(String totalMoney) {
                    this.totalMoney = totalMoney;
                }
            }
        }
    }
}
