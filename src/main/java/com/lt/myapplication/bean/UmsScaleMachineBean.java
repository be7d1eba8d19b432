/*
 * Per-machine money summary: info wraps a list where each row has count and totalMoney as Strings,
 * a machineCode and a nested MachineInfoBean with address and machineEdition. Nothing has a
 * setter, so every value comes from reflective filling.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class UmsScaleMachineBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String count;
            private String machineCode;
            /**
             * Can be null on its own even when the row is present, so reading address or edition
             * needs a check at this level too.
             */
            private MachineInfoBean machineInfo;
            private String totalMoney;

            public String getCount() {
                return count;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public MachineInfoBean getMachineInfo() {
                return machineInfo;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public static class MachineInfoBean {

                private String address;
                private String machineEdition;

                public String getAddress() {
                    return address;
                }

                public String getMachineEdition() {
                    return machineEdition;
                }
            }
        }
    }
}
