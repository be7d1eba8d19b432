/*
 * Mutable machine record: code, edition, create and live time strings and three String lists pics1
 * to pics3, each with getter and setter. machineType can be set but has no getter here, so code
 * cannot read it back from the object.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class newSingBean {

    private String createTime;
    private String liveTime;
    private String machineCode;
    private String machineEdition;
    /**
     * The three lists start null and are stored by reference; a caller that never sets one must
     * check for null before iterating.
     */
    private List<String> pics1;
    private List<String> pics2;
    private List<String> pics3;
    private String machineType;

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

    public List<String> getPics1() {
        return pics1;
    }

    public void setPics1(List<String> pics1) {
        this.pics1 = pics1;
    }

    public List<String> getPics2() {
        return pics2;
    }

    public void setPics2(List<String> pics2) {
        this.pics2 = pics2;
    }

    public List<String> getPics3() {
        return pics3;
    }

    public void setPics3(List<String> pics3) {
        this.pics3 = pics3;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }
}
