/*
 * Holds a status code, message and an InfoBean whose list holds ListBean records, each describing
 * one logged operation on a machine through cleanFillId, machineCode, machineEdition, operateName,
 * operateTime and recordType. Consumers call getInfo(), then getList(), then iterate. The code
 * performs no checks, so a missing level yields null at the next call.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class OperatingData {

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Boxed Integer rather than int, so it can be null. Assigning getCleanFillId() to an
             * int unboxes it and throws a NullPointerException when the value is absent.
             */
            private Integer cleanFillId;
            private String machineCode;
            private String machineEdition;
            private String operateName;
            /**
             * Kept as text, so sorting records by this field compares characters, not times: for
             * example "9:00" sorts after "10:00".
             */
            private String operateTime;
            /**
             * A plain string with no enumeration, so this class puts no limit on its values.
             */
            private String recordType;

            public Integer getCleanFillId() {
                return cleanFillId;
            }

            public void setCleanFillId(Integer cleanFillId) {
                this.cleanFillId = cleanFillId;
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

            public String getOperateName() {
                return operateName;
            }

            public void setOperateName(String operateName) {
                this.operateName = operateName;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public String getRecordType() {
                return recordType;
            }

            public void setRecordType(String recordType) {
                this.recordType = recordType;
            }
        }
    }
}
