/*
 * Holds one parsed response: an int status code, a message string, and an info payload that pairs
 * one record of picture, operator, time and machine fields with a list of operation entries. Every
 * method is a plain getter or setter, so each value is exactly what the code that filled the
 * object stored, with no validation or conversion. The nested static classes keep no reference to
 * their enclosing objects, so each can be created and passed around on its own. All state is
 * mutable and unsynchronized, so a shared instance must stay on one thread or be guarded by its
 * caller.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class SingBean {

    /**
     * A primitive, so a response that never sets it leaves it at 0; callers cannot tell a missing
     * code from an explicit 0.
     */
    private int code;
    /**
     * Stays null until set, so code that reaches into the nested beans must null-check it first.
     */
    private InfoBean info;
    /**
     * Null when never set; no default message is supplied here.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    /**
     * The payload wrapper. The picture record and the operation entries are not linked by
     * reference; an entry's int cleanFillId is the only field a caller could compare with the
     * record's id.
     */
    public static class InfoBean {

        private CleanFillPicBean cleanFillPic;
        /**
         * Null, not empty, when never set. The getter returns this same list reference, so changes
         * made through it change this bean.
         */
        private List<OprecordListBean> oprecordList;

        public CleanFillPicBean getCleanFillPic() {
            return cleanFillPic;
        }

        public void setCleanFillPic(CleanFillPicBean cleanFillPic) {
            this.cleanFillPic = cleanFillPic;
        }

        public List<OprecordListBean> getOprecordList() {
            return oprecordList;
        }

        public void setOprecordList(List<OprecordListBean> oprecordList) {
            this.oprecordList = oprecordList;
        }

        /**
         * A flat record of picture strings in before/after pairs (material, water, suger, cup),
         * four exterior slots, and operator, time and machine identity fields. Times are plain
         * strings, so nothing here parses them or handles time zones; any ordering or comparison
         * of times must parse them first.
         */
        public static class CleanFillPicBean {

            private String cupAfterPic;
            private String createTime;
            private String cupBeforePic;
            private String exteriorPic1;
            private String exteriorPic2;
            private String exteriorPic3;
            private String exteriorPic4;
            /**
             * id, isFinish, operStep and userId are primitives and read 0 when unset, so 0 cannot
             * be told apart from a missing value.
             */
            private int id;
            /**
             * An int rather than a boolean, so callers test its numeric value instead of treating
             * it as true or false.
             */
            private int isFinish;
            private String liveTime;
            private String machineCode;
            private String machineEdition;
            /**
             * A String here, while the operation entry's machineType is an int, so the two cannot
             * be compared without converting one of them.
             */
            private String machineType;
            private String materialAfterPic;
            private String materialBeforePic;
            private int operStep;
            private String operator;
            private String secondTime;
            /**
             * Keep the suger spelling as it is in both the fields and the accessors; a mapper that
             * matches names matches them letter for letter.
             */
            private String sugerAfterPic;
            private String sugerBeforePic;
            private int userId;
            private String username;
            private String waterAfterPic;
            private String waterBeforePic;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The four exterior pictures are separate fields, not a list, so code that walks them
             * must call each getter in turn and skip the nulls itself.
             */
            public String getExteriorPic1() {
                return exteriorPic1;
            }

            public void setExteriorPic1(String exteriorPic1) {
                this.exteriorPic1 = exteriorPic1;
            }

            public String getExteriorPic2() {
                return exteriorPic2;
            }

            public void setExteriorPic2(String exteriorPic2) {
                this.exteriorPic2 = exteriorPic2;
            }

            public String getExteriorPic3() {
                return exteriorPic3;
            }

            public void setExteriorPic3(String exteriorPic3) {
                this.exteriorPic3 = exteriorPic3;
            }

            public String getExteriorPic4() {
                return exteriorPic4;
            }

            public void setExteriorPic4(String exteriorPic4) {
                this.exteriorPic4 = exteriorPic4;
            }

            public String getMaterialBeforePic() {
                return materialBeforePic;
            }

            public void setMaterialBeforePic(String materialBeforePic) {
                this.materialBeforePic = materialBeforePic;
            }

            public String getMaterialAfterPic() {
                return materialAfterPic;
            }

            public void setMaterialAfterPic(String materialAfterPic) {
                this.materialAfterPic = materialAfterPic;
            }

            public String getWaterBeforePic() {
                return waterBeforePic;
            }

            public void setWaterBeforePic(String waterBeforePic) {
                this.waterBeforePic = waterBeforePic;
            }

            public String getWaterAfterPic() {
                return waterAfterPic;
            }

            public void setWaterAfterPic(String waterAfterPic) {
                this.waterAfterPic = waterAfterPic;
            }

            public String getSugerBeforePic() {
                return sugerBeforePic;
            }

            public void setSugerBeforePic(String sugerBeforePic) {
                this.sugerBeforePic = sugerBeforePic;
            }

            public String getSugerAfterPic() {
                return sugerAfterPic;
            }

            public void setSugerAfterPic(String sugerAfterPic) {
                this.sugerAfterPic = sugerAfterPic;
            }

            public String getCupBeforePic() {
                return cupBeforePic;
            }

            public void setCupBeforePic(String cupBeforePic) {
                this.cupBeforePic = cupBeforePic;
            }

            public String getCupAfterPic() {
                return cupAfterPic;
            }

            public void setCupAfterPic(String cupAfterPic) {
                this.cupAfterPic = cupAfterPic;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLiveTime() {
                return liveTime;
            }

            public void setLiveTime(String liveTime) {
                this.liveTime = liveTime;
            }

            public String getSecondTime() {
                return secondTime;
            }

            public void setSecondTime(String secondTime) {
                this.secondTime = secondTime;
            }

            /**
             * Returns the stored int unchanged; any meaning for particular values is decided by
             * the caller.
             */
            public int getIsFinish() {
                return isFinish;
            }

            public void setIsFinish(int isFinish) {
                this.isFinish = isFinish;
            }

            /**
             * A plain int with no range check; any value the setter receives is kept.
             */
            public int getOperStep() {
                return operStep;
            }

            public void setOperStep(int operStep) {
                this.operStep = operStep;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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

            public String getMachineEdition() {
                return machineEdition;
            }

            public void setMachineEdition(String machineEdition) {
                this.machineEdition = machineEdition;
            }
        }

        /**
         * One operation entry. Its machineType is an int, unlike the String of the same name in
         * the picture record.
         */
        public static class OprecordListBean {

            private int cleanFillId;
            private int id;
            private String machineCode;
            private String machineEdition;
            private int machineType;
            /**
             * nodeid and remark are typed Object, so any value can be stored in them; callers must
             * check the runtime type with instanceof before casting, because a wrong cast throws
             * ClassCastException.
             */
            private Object nodeid;
            private String operateName;
            private String operateTime;
            /**
             * A primitive that defaults to 0, so an entry that never had it set reads as type 0.
             */
            private int recordType;
            private Object remark;
            private String username;

            public String getMachineEdition() {
                return machineEdition;
            }

            public void setMachineEdition(String machineEdition) {
                this.machineEdition = machineEdition;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOperateName() {
                return operateName;
            }

            public void setOperateName(String operateName) {
                this.operateName = operateName;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public int getMachineType() {
                return machineType;
            }

            public void setMachineType(int machineType) {
                this.machineType = machineType;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            /**
             * Returns the stored Object as it is, with no conversion to String; calling toString
             * on a null remark throws NullPointerException.
             */
            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * A plain int that reads 0 when unset, so a 0 here does not show that the entry
             * belongs to any picture record.
             */
            public int getCleanFillId() {
                return cleanFillId;
            }

            public void setCleanFillId(int cleanFillId) {
                this.cleanFillId = cleanFillId;
            }

            public int getRecordType() {
                return recordType;
            }

            public void setRecordType(int recordType) {
                this.recordType = recordType;
            }

            /**
             * Like getRemark, this returns the raw Object, and its runtime type depends on what
             * was stored.
             */
            public Object getNodeid() {
                return nodeid;
            }

            public void setNodeid(Object nodeid) {
                this.nodeid = nodeid;
            }
        }
    }
}
