/*
 * Holds one response shape: an InfoBean wrapping a list of ListDTO rows, each with a fault name,
 * machine code, position, remark, temperature, and create and solve times. The outer class only
 * namespaces InfoBean, so callers read InfoBean.getList() and then each row's getters.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class MalfunctionList {

    public static class InfoBean {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String createTime;
            private String faultName;
            private String machineCode;
            /**
             * pos is a primitive int, so a row where it was never filled reads 0 rather than null.
             */
            private int pos;
            private String remark;
            private String solveTime;
            private String temperature;

            public String getCreateTime() {
                return createTime;
            }

            public String getFaultName() {
                return faultName;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public int getPos() {
                return pos;
            }

            public String getRemark() {
                return remark;
            }

            public String getSolveTime() {
                return solveTime;
            }

            public String getTemperature() {
                return temperature;
            }
        }
    }
}
