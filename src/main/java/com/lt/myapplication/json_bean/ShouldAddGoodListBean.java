/*
 * Wraps a reply made of an int code and an info object that sorts machines into three lists
 * (coffee, frozen and tea), all holding MachineListBean entries. Data moves only through setters
 * and getters: the wrapper holds info, info holds the three lists, and each entry holds one
 * machine's details plus a list of machine codes. No method checks code or fills in a missing
 * list, so a reader must handle null for any list that was never set.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ShouldAddGoodListBean {

    /**
     * Stored as-is, and no value is given a meaning here. An unset code reads as 0, which a caller
     * cannot tell apart from an explicit 0.
     */
    private int code;
    private InfoBean info;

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

    public static class InfoBean {

        /**
         * All three lists share one element type, so code that handles one entry works for any of
         * them. Each list is a separate reference and may be null on its own.
         */
        private List<MachineListBean> coffeeMachineList;
        private List<MachineListBean> frozenMachineList;
        private List<MachineListBean> teaMachineList;

        public List<MachineListBean> getCoffeeMachineList() {
            return coffeeMachineList;
        }

        public void setCoffeeMachineList(List<MachineListBean> coffeeMachineList) {
            this.coffeeMachineList = coffeeMachineList;
        }

        public List<MachineListBean> getFrozenMachineList() {
            return frozenMachineList;
        }

        public void setFrozenMachineList(List<MachineListBean> frozenMachineList) {
            this.frozenMachineList = frozenMachineList;
        }

        public List<MachineListBean> getTeaMachineList() {
            return teaMachineList;
        }

        public void setTeaMachineList(List<MachineListBean> teaMachineList) {
            this.teaMachineList = teaMachineList;
        }

        public static class MachineListBean {

            private String address;
            /**
             * machineCode holds one code and machineCodeList holds several. The two fields are
             * independent, and nothing here keeps them consistent.
             */
            private String machineCode;
            private List<String> machineCodeList;
            private String machineType;
            /**
             * An int, so an unset value reads as 0. The underscore is kept in the accessor names
             * getModel_id and setModel_id.
             */
            private int model_id;
            private String name;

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

            public List<String> getMachineCodeList() {
                return machineCodeList;
            }

            public void setMachineCodeList(List<String> machineCodeList) {
                this.machineCodeList = machineCodeList;
            }

            public String getMachineType() {
                return machineType;
            }

            public void setMachineType(String machineType) {
                this.machineType = machineType;
            }

            public int getModel_id() {
                return model_id;
            }

            public void setModel_id(int model_id) {
                this.model_id = model_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
