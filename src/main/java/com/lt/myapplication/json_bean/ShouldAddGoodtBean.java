/*
 * Holds one machine entry as a flat object. It has the same address, machineCode, machineType,
 * model_id and name fields as ShouldAddGoodListBean's MachineListBean, but no code list, plus an
 * isCheck flag that starts false.
 */
package com.lt.myapplication.json_bean;

public class ShouldAddGoodtBean {

    private String address;
    /**
     * Accessed through getIsCheck and setIsCheck rather than an is-prefixed getter, so tools that
     * derive property names from getters see this as the property isCheck.
     */
    private boolean isCheck;
    private String machineCode;
    private String machineType;
    private int model_id;
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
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
