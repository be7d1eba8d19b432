/*
 * Holds a nested, serializable result tree: a top-level msg string, an int code and an info
 * object, where info carries a list of entries and each entry carries its own list of per-machine
 * detail records. Every level is a plain field-plus-accessor holder with no validation or derived
 * values, so each getter returns unchanged whatever was last set. All four classes implement
 * Serializable and the nested ones are static, so a whole tree can go through Java serialization
 * as one object graph, provided the Object-typed fields hold serializable values at that time.
 * Unset reference fields stay null and unset numeric fields stay zero.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.io.Serializable;
import java.util.List;

public class MachineCheckBean implements Serializable {
    /**
     * The three top-level fields are independent: nothing here checks that code and msg agree or
     * that info is present, so info can be null and callers should test it before descending.
     */
    private String msg;
    /**
     * Stays 0 until set, so reading the field alone cannot tell a missing value from an explicit
     * 0.
     */
    private int code;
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

    /**
     * Returns the stored reference itself, so changes made through it show up in this object; null
     * when setInfo was never called.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {
        /**
         * Null until setList is called; setList stores the given list itself without copying, so
         * later edits to that list by the caller are visible through getList.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * Entry-level id, held separately from the id inside each MachineInfosBean; nothing
             * here links the two.
             */
            private int id;
            /**
             * Each entry keeps its own machineCode and each nested MachineInfosBean keeps another;
             * no code keeps these in step, so changing one leaves the others as they were.
             */
            private String machineCode;
            /**
             * Integer status kept apart from MachineInfosBean.auditState; they are separate fields
             * of different classes and are never copied into each other.
             */
            private int auditStatu;
            private String submitExplain;
            private String auditExplain;
            /**
             * Declared as Object, so it can hold any value type; callers must check the runtime
             * type with instanceof before casting, and it stays null until set.
             */
            private Object auditTime;
            private int salerId;
            /**
             * A long rather than an int, so values above 2,147,483,647 fit without overflow;
             * startTimeStr is a separate text field, and setting one never updates the other.
             */
            private long startTime;
            private String remark;
            private String operate;
            private int isLocal;
            private String orderNun;
            private String startTimeStr;
            /**
             * Null until setMachineInfos stores a list reference; an empty list and a null list
             * are different states that a reader must handle separately.
             */
            private List<MachineInfosBean> machineInfos;
            /**
             * The only boolean in this class, false at construction; it is read through getIsShow
             * but written through setShow, so callers must use that pair. Under JavaBeans naming,
             * getIsShow maps to a property isShow and setShow to a property show, so tools relying
             * on that convention will not see one read-write property. Being non-transient, it is
             * serialized with the data fields.
             */
            private boolean isShow=false;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean getIsShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public int getAuditStatu() {
                return auditStatu;
            }

            public void setAuditStatu(int auditStatu) {
                this.auditStatu = auditStatu;
            }

            public String getSubmitExplain() {
                return submitExplain;
            }

            public void setSubmitExplain(String submitExplain) {
                this.submitExplain = submitExplain;
            }

            public String getAuditExplain() {
                return auditExplain;
            }

            public void setAuditExplain(String auditExplain) {
                this.auditExplain = auditExplain;
            }

            public Object getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(Object auditTime) {
                this.auditTime = auditTime;
            }

            public int getSalerId() {
                return salerId;
            }

            public void setSalerId(int salerId) {
                this.salerId = salerId;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public int getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(int isLocal) {
                this.isLocal = isLocal;
            }

            public String getOrderNun() {
                return orderNun;
            }

            public void setOrderNun(String orderNun) {
                this.orderNun = orderNun;
            }

            public String getStartTimeStr() {
                return startTimeStr;
            }

            public void setStartTimeStr(String startTimeStr) {
                this.startTimeStr = startTimeStr;
            }

            /**
             * Hands back the stored list itself, not a copy, so adding or removing items through
             * the result changes this entry's contents.
             */
            public List<MachineInfosBean> getMachineInfos() {
                return machineInfos;
            }

            public void setMachineInfos(List<MachineInfosBean> machineInfos) {
                this.machineInfos = machineInfos;
            }

            /**
             * Per-machine detail record nested under each entry; like the enclosing classes it is
             * static and Serializable, so it can be created and serialized without an enclosing
             * ListBean instance.
             */
            public static class MachineInfosBean implements Serializable {

                private int id;
                private String machineCode;
                /**
                 * lat is a double while lon is an Object, so the two are read differently: lat
                 * defaults to 0.0 and can be used directly, while lon may be null or any type and
                 * needs a type check before numeric use.
                 */
                private double lat;
                private Object lon;
                private String address;
                /**
                 * The Object-typed fields from here on default to null and are only stored and
                 * returned; if any of them holds a non-serializable value, Java serialization of
                 * the whole tree fails with NotSerializableException.
                 */
                private Object state;
                private Object zone;
                private String operate;
                private Object operate1;
                private Object modelId;
                /**
                 * The sy...Flag and sy...Date fields come in pairs but nothing links them, so
                 * setting a flag never changes its date or the reverse; syEgFlag is a String,
                 * while its partner syEgDate is an Object like the rest.
                 */
                private Object syTasteFlag;
                private Object syTasteDate;
                private Object syUiFlag;
                private Object syUiDate;
                private Object syGoodsFlag;
                private Object syGoodsDate;
                /**
                 * The int flags online, isMaintain and isAndroidOnline default to 0 when unset and
                 * are not checked against any range.
                 */
                private int online;
                private String syEgFlag;
                private Object syEgDate;
                /**
                 * Plain string with no parsing here; any structure inside it is left to the
                 * reader.
                 */
                private String permissions;
                /**
                 * A long, so values beyond the int range fit; defaults to 0.
                 */
                private long onlineTime;
                private Object sySetFlag;
                private Object sySetDate;
                private Object syLanguageFlag;
                private Object syLanguageDate;
                private Object machineIp;
                private int isMaintain;
                private int isAndroidOnline;
                /**
                 * Stored as a double, so decimal amounts carry binary rounding: 0.1 + 0.2 gives
                 * 0.30000000000000004 rather than exactly 0.3, which matters when summing or
                 * comparing amounts.
                 */
                private double baseMoney;
                private int ruleId;
                private int auditState;
                /**
                 * These String fields are stored and returned exactly as given, null until set,
                 * with no trimming or format check.
                 */
                private String machineEdition;
                private String machineType;
                private String productionDate;
                private String remark1;
                private String remark3;

                public String getMachineEdition() {
                    return machineEdition;
                }

                public void setMachineEdition(String machineEdition) {
                    this.machineEdition = machineEdition;
                }

                public String getMachineType() {
                    return machineType;
                }

                public void setMachineType(String machineType) {
                    this.machineType = machineType;
                }

                public String getProductionDate() {
                    return productionDate;
                }

                public void setProductionDate(String productionDate) {
                    this.productionDate = productionDate;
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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getMachineCode() {
                    return machineCode;
                }

                public void setMachineCode(String machineCode) {
                    this.machineCode = machineCode;
                }

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public Object getLon() {
                    return lon;
                }

                public void setLon(Object lon) {
                    this.lon = lon;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public Object getState() {
                    return state;
                }

                public void setState(Object state) {
                    this.state = state;
                }

                public Object getZone() {
                    return zone;
                }

                public void setZone(Object zone) {
                    this.zone = zone;
                }

                public String getOperate() {
                    return operate;
                }

                public void setOperate(String operate) {
                    this.operate = operate;
                }

                public Object getOperate1() {
                    return operate1;
                }

                public void setOperate1(Object operate1) {
                    this.operate1 = operate1;
                }

                public Object getModelId() {
                    return modelId;
                }

                public void setModelId(Object modelId) {
                    this.modelId = modelId;
                }

                public Object getSyTasteFlag() {
                    return syTasteFlag;
                }

                public void setSyTasteFlag(Object syTasteFlag) {
                    this.syTasteFlag = syTasteFlag;
                }

                public Object getSyTasteDate() {
                    return syTasteDate;
                }

                public void setSyTasteDate(Object syTasteDate) {
                    this.syTasteDate = syTasteDate;
                }

                public Object getSyUiFlag() {
                    return syUiFlag;
                }

                public void setSyUiFlag(Object syUiFlag) {
                    this.syUiFlag = syUiFlag;
                }

                public Object getSyUiDate() {
                    return syUiDate;
                }

                public void setSyUiDate(Object syUiDate) {
                    this.syUiDate = syUiDate;
                }

                public Object getSyGoodsFlag() {
                    return syGoodsFlag;
                }

                public void setSyGoodsFlag(Object syGoodsFlag) {
                    this.syGoodsFlag = syGoodsFlag;
                }

                public Object getSyGoodsDate() {
                    return syGoodsDate;
                }

                public void setSyGoodsDate(Object syGoodsDate) {
                    this.syGoodsDate = syGoodsDate;
                }

                public int getOnline() {
                    return online;
                }

                public void setOnline(int online) {
                    this.online = online;
                }

                public String getSyEgFlag() {
                    return syEgFlag;
                }

                public void setSyEgFlag(String syEgFlag) {
                    this.syEgFlag = syEgFlag;
                }

                public Object getSyEgDate() {
                    return syEgDate;
                }

                public void setSyEgDate(Object syEgDate) {
                    this.syEgDate = syEgDate;
                }

                public String getPermissions() {
                    return permissions;
                }

                public void setPermissions(String permissions) {
                    this.permissions = permissions;
                }

                public long getOnlineTime() {
                    return onlineTime;
                }

                public void setOnlineTime(long onlineTime) {
                    this.onlineTime = onlineTime;
                }

                public Object getSySetFlag() {
                    return sySetFlag;
                }

                public void setSySetFlag(Object sySetFlag) {
                    this.sySetFlag = sySetFlag;
                }

                public Object getSySetDate() {
                    return sySetDate;
                }

                public void setSySetDate(Object sySetDate) {
                    this.sySetDate = sySetDate;
                }

                public Object getSyLanguageFlag() {
                    return syLanguageFlag;
                }

                public void setSyLanguageFlag(Object syLanguageFlag) {
                    this.syLanguageFlag = syLanguageFlag;
                }

                public Object getSyLanguageDate() {
                    return syLanguageDate;
                }

                public void setSyLanguageDate(Object syLanguageDate) {
                    this.syLanguageDate = syLanguageDate;
                }

                public Object getMachineIp() {
                    return machineIp;
                }

                public void setMachineIp(Object machineIp) {
                    this.machineIp = machineIp;
                }

                public int getIsMaintain() {
                    return isMaintain;
                }

                public void setIsMaintain(int isMaintain) {
                    this.isMaintain = isMaintain;
                }

                public int getIsAndroidOnline() {
                    return isAndroidOnline;
                }

                public void setIsAndroidOnline(int isAndroidOnline) {
                    this.isAndroidOnline = isAndroidOnline;
                }

                public double getBaseMoney() {
                    return baseMoney;
                }

                public void setBaseMoney(double baseMoney) {
                    this.baseMoney = baseMoney;
                }

                public int getRuleId() {
                    return ruleId;
                }

                public void setRuleId(int ruleId) {
                    this.ruleId = ruleId;
                }

                public int getAuditState() {
                    return auditState;
                }

                public void setAuditState(int auditState) {
                    this.auditState = auditState;
                }
            }
        }
    }
}
