/*
 * Holds a request-shaped object that carries a language, a roleId and a token, plus a list of
 * machine groups. Each group has machineCodes, machineTypes and a modelId string. Unlike most
 * classes in this package, it has no code or msg fields.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class VoiceMachineBean {

    private String language;
    /**
     * machineList stays null until setMachineList is called, and the setter keeps the caller's
     * list, so later changes to that list show up here.
     */
    private List<MachineBean> machineList;
    private String roleId;
    private String token;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<MachineBean> getMachineList() {
        return machineList;
    }

    public void setMachineList(List<MachineBean> machineList) {
        this.machineList = machineList;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class MachineBean {

        /**
         * machineCodes and machineTypes are each a single String despite their plural names. This
         * class does no splitting or counting on them.
         */
        private String machineCodes;
        private String machineTypes;
        private String modelId;

        public String getMachineCodes() {
            return machineCodes;
        }

        public void setMachineCodes(String machineCodes) {
            this.machineCodes = machineCodes;
        }

        public String getMachineTypes() {
            return machineTypes;
        }

        public void setMachineTypes(String machineTypes) {
            this.machineTypes = machineTypes;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }
    }
}
