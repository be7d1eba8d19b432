/*
 * Holds a response whose info has three independent parts: list1 and list2 of code and name
 * entries, and a machineInfo object with an address, a machine code and type, a mode id and an
 * authorization flag. Every part is set and read separately through its own accessors, and any of
 * them reads null until set. Only List2Bean entries can be serialized.
 */
package com.lt.myapplication.json_bean;

import java.io.Serializable;
import java.util.List;

public class WashMenuBean {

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

        private List<List1Bean> list1;
        private List<List2Bean> list2;
        /**
         * A single object rather than a list; null when unset, so guard before calling its
         * getters.
         */
        private MachineInfoBean machineInfo;

        public List<List1Bean> getList1() {
            return list1;
        }

        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        public List<List2Bean> getList2() {
            return list2;
        }

        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }

        public MachineInfoBean getMachineInfo() {
            return machineInfo;
        }

        public void setMachineInfo(MachineInfoBean machineInfo) {
            this.machineInfo = machineInfo;
        }

        /**
         * Not Serializable, unlike List2Bean, and it lacks test_code and test, so entries cannot
         * be moved from list1 to list2 without copying fields.
         */
        public static class List1Bean {

            /**
             * A String, while the envelope's code is an int; the two are unrelated members that
             * share a name in different classes.
             */
            private String code;
            private String test_name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTest_name() {
                return test_name;
            }

            public void setTest_name(String test_name) {
                this.test_name = test_name;
            }
        }

        /**
         * Serializable, with no serialVersionUID declared, so changing its fields breaks reading
         * previously serialized entries. Static nesting keeps outer instances out of its
         * serialized form.
         */
        public static class List2Bean implements Serializable {

            private String code;
            private String test_code;
            private String test_name;
            /**
             * Defaults to false. Its getter is isTest, following the JavaBean rule for booleans,
             * so anything looking up a getTest method will not find one.
             */
            private boolean test;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTest_code() {
                return test_code;
            }

            public void setTest_code(String test_code) {
                this.test_code = test_code;
            }

            public String getTest_name() {
                return test_name;
            }

            public void setTest_name(String test_name) {
                this.test_name = test_name;
            }

            public boolean isTest() {
                return test;
            }

            public void setTest(boolean test) {
                this.test = test;
            }
        }

        public static class MachineInfoBean {

            private String address;
            /**
             * A String, not a boolean, and its getter is getIsAuthorization; compare its content
             * rather than testing it as a flag.
             */
            private String isAuthorization;
            private String machineCode;
            private String machineType;
            private String modeId;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIsAuthorization() {
                return isAuthorization;
            }

            public void setIsAuthorization(String isAuthorization) {
                this.isAuthorization = isAuthorization;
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

            public String getModeId() {
                return modeId;
            }

            public void setModeId(String modeId) {
                this.modeId = modeId;
            }
        }
    }
}
