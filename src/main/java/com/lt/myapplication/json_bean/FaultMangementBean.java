/*
 * Models a grouped fault result. An outer code/msg/info wrapper holds an InfoBean with a total and
 * a list of named groups. Each group holds a list of FaultReportVOListBean entries. Groups carry a
 * mutable check flag beside the loaded data, while the entries can only be read through their
 * methods.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class FaultMangementBean {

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
             * Null until set; the setter keeps the caller's list rather than copying it.
             */
            private List<FaultReportVOListBean> faultReportVOList;
            private String name;
            /**
             * check starts false on every new ListBean and changes only through setCheck. It is
             * stored on the row object itself, so it travels with that object wherever the list is
             * shared.
             */
            private boolean check;

            public List<FaultReportVOListBean> getFaultReportVOList() {
                return faultReportVOList;
            }

            public void setFaultReportVOList(List<FaultReportVOListBean> faultReportVOList) {
                this.faultReportVOList = faultReportVOList;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Exposes getters only, so other classes can read these four fields but cannot assign
             * them through methods. On a plain new instance they read 0 or null.
             */
            public static class FaultReportVOListBean {

                private int code;
                private String name;
                private String machineType;
                private int num;

                public int getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public String getMachineType() {
                    return machineType;
                }

                public int getNum() {
                    return num;
                }
            }
        }
    }
}
