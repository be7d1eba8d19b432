/*
 * Holds a parsed list of machine entries with machineCode, machineType, machineEdition, address,
 * operate, remark1, an int exist, a double fee and an int time. Only time has a setter, so it is
 * the one value callers can replace on an entry after parsing.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class ZdRenewInfoBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String address;
            /**
             * An int defaulting to 0; the class does not restrict it to particular values.
             */
            private int exist;
            /**
             * A primitive double, so an absent fee reads as 0.0, and no rounding is done here.
             */
            private double fee;
            private String machineCode;
            private String machineEdition;
            private String machineType;
            private String operate;
            private String remark1;
            private int time;

            public String getAddress() {
                return address;
            }

            public int getExist() {
                return exist;
            }

            public double getFee() {
                return fee;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public String getMachineEdition() {
                return machineEdition;
            }

            public String getMachineType() {
                return machineType;
            }

            public String getOperate() {
                return operate;
            }

            public String getRemark1() {
                return remark1;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }
    }
}
