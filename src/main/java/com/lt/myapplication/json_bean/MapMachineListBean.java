/*
 * Holds a status code, a message and an info object whose list carries machine entries. Each entry
 * has an address, an edition, a machine code and several free strings: operate, operate1, remark1
 * and remark3. All entry fields are Strings that start null and are stored as set, with no
 * parsing.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MapMachineListBean {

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
         * Null until setList runs, so callers reach entries through getInfo().getList() with a
         * null check at each level.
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
            private String machineEdition;
            /**
             * machine_code uses an underscore while machineEdition is camel case; each accessor
             * name follows its field as written.
             */
            private String machine_code;
            private String operate;
            /**
             * operate and operate1 are independent strings, as are remark1 and remark3, so setting
             * one never touches its pair.
             */
            private String operate1;
            private String remark1;
            private String remark3;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMachineEdition() {
                return machineEdition;
            }

            public void setMachineEdition(String machineEdition) {
                this.machineEdition = machineEdition;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getOperate1() {
                return operate1;
            }

            public void setOperate1(String operate1) {
                this.operate1 = operate1;
            }

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
            }
        }
    }
}
