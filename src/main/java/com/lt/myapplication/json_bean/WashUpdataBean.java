/*
 * Holds a result made of a code, a message and one info record. The record carries a machine code
 * and type, an address, a user id and name, a step number, a finish flag, four exterior picture
 * strings, and paired before and after picture slots. The classes only store and return values:
 * setters assign their argument directly and getters hand back the same value, with no checks or
 * conversions. Several slots are typed Object, so their runtime type depends on whatever code
 * assigned them.
 */
package com.lt.myapplication.json_bean;

public class WashUpdataBean {

    /**
     * code is a primitive int and reads 0 until set, so an unset code looks the same as an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * info is null until setInfo is called, so getInfo().getId() throws NullPointerException on a
     * fresh object.
     */
    private InfoBean info;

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
     * InfoBean is static, so it can be created on its own with new WashUpdataBean.InfoBean().
     */
    public static class InfoBean {

        /**
         * The before and after picture slots, liveTime and secondTime are all typed Object, while
         * exteriorPic1 to exteriorPic4 are Strings. Only the exterior ones can be used as text
         * without a type check or cast, and calling toString() on a null slot throws
         * NullPointerException.
         */
        private Object sugerAfterPic;
        private String operator;
        private Object materialBeforePic;
        /**
         * This is an ordinary int instance field with its own getter and setter. Neither class
         * implements Serializable, so it plays no part in Java serialization and is just another
         * stored number that reads 0 until set.
         */
        private int serialVersionUID;
        private String exteriorPic4;
        private Object liveTime;
        /**
         * operStep and isFinish are plain ints that read 0 until set. Nothing here limits their
         * range or ties isFinish to operStep.
         */
        private int operStep;
        private int id;
        private String exteriorPic3;
        private String exteriorPic2;
        private Object cupBeforePic;
        private String exteriorPic1;
        private String machineType;
        private Object secondTime;
        private String machineCode;
        private String address;
        private int isFinish;
        private int userId;
        private Object waterAfterPic;
        /**
         * createTime is a long, so values above 2147483647 fit without truncation. It is 0 on a
         * fresh object.
         */
        private long createTime;
        private Object waterBeforePic;
        private Object sugerBeforePic;
        private Object materialAfterPic;
        private Object cupAfterPic;
        private String username;

        public Object getSugerAfterPic() {
            return sugerAfterPic;
        }

        public void setSugerAfterPic(Object sugerAfterPic) {
            this.sugerAfterPic = sugerAfterPic;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public Object getMaterialBeforePic() {
            return materialBeforePic;
        }

        public void setMaterialBeforePic(Object materialBeforePic) {
            this.materialBeforePic = materialBeforePic;
        }

        public int getSerialVersionUID() {
            return serialVersionUID;
        }

        public void setSerialVersionUID(int serialVersionUID) {
            this.serialVersionUID = serialVersionUID;
        }

        /**
         * The four exterior pictures are separate numbered fields rather than a list, so each one
         * must be read or written through its own accessor.
         */
        public String getExteriorPic4() {
            return exteriorPic4;
        }

        public void setExteriorPic4(String exteriorPic4) {
            this.exteriorPic4 = exteriorPic4;
        }

        public Object getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(Object liveTime) {
            this.liveTime = liveTime;
        }

        public int getOperStep() {
            return operStep;
        }

        public void setOperStep(int operStep) {
            this.operStep = operStep;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExteriorPic3() {
            return exteriorPic3;
        }

        public void setExteriorPic3(String exteriorPic3) {
            this.exteriorPic3 = exteriorPic3;
        }

        public String getExteriorPic2() {
            return exteriorPic2;
        }

        public void setExteriorPic2(String exteriorPic2) {
            this.exteriorPic2 = exteriorPic2;
        }

        public Object getCupBeforePic() {
            return cupBeforePic;
        }

        public void setCupBeforePic(Object cupBeforePic) {
            this.cupBeforePic = cupBeforePic;
        }

        public String getExteriorPic1() {
            return exteriorPic1;
        }

        public void setExteriorPic1(String exteriorPic1) {
            this.exteriorPic1 = exteriorPic1;
        }

        public String getMachineType() {
            return machineType;
        }

        public void setMachineType(String machineType) {
            this.machineType = machineType;
        }

        public Object getSecondTime() {
            return secondTime;
        }

        public void setSecondTime(Object secondTime) {
            this.secondTime = secondTime;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getWaterAfterPic() {
            return waterAfterPic;
        }

        public void setWaterAfterPic(Object waterAfterPic) {
            this.waterAfterPic = waterAfterPic;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getWaterBeforePic() {
            return waterBeforePic;
        }

        public void setWaterBeforePic(Object waterBeforePic) {
            this.waterBeforePic = waterBeforePic;
        }

        public Object getSugerBeforePic() {
            return sugerBeforePic;
        }

        public void setSugerBeforePic(Object sugerBeforePic) {
            this.sugerBeforePic = sugerBeforePic;
        }

        public Object getMaterialAfterPic() {
            return materialAfterPic;
        }

        public void setMaterialAfterPic(Object materialAfterPic) {
            this.materialAfterPic = materialAfterPic;
        }

        public Object getCupAfterPic() {
            return cupAfterPic;
        }

        public void setCupAfterPic(Object cupAfterPic) {
            this.cupAfterPic = cupAfterPic;
        }

        /**
         * Returns null until setUsername is called, because no default is assigned.
         */
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
