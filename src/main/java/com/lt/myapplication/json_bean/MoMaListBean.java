/*
 * Holds a record whose info is a list of groups, each with a modelId, a name, a click flag and its
 * own list of machine entries. Data nests two levels: MoMaListBean owns an ArrayList of InfoBean,
 * and each InfoBean owns a List of MachineListBean. Beside their text fields, both nested types
 * carry boolean flags with setters. Because nothing is copied, these flags can be flipped in place
 * on the objects the getters return. No call order is needed, and every field holds its Java
 * default until set.
 */
package com.lt.myapplication.json_bean;

import java.util.ArrayList;
import java.util.List;

public class MoMaListBean {

    private int code;
    /**
     * Declared as ArrayList rather than List, so setInfo accepts only an ArrayList or a subclass,
     * and getInfo gives callers ArrayList methods directly.
     */
    private ArrayList<InfoBean> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<InfoBean> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        /**
         * Null until set. The group's modelId is stored apart from each machine's modelId, and
         * nothing here keeps them equal.
         */
        private List<MachineListBean> machineList;
        private String modelId;
        private String name;
        /**
         * click starts false and no method here resets it, so whatever sets it must also clear it.
         */
        private boolean click;

        public List<MachineListBean> getMachineList() {
            return machineList;
        }

        public void setMachineList(List<MachineListBean> machineList) {
            this.machineList = machineList;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The boolean getter uses the isX form, so bean-property tools see the property as click,
         * matching setClick.
         */
        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        /**
         * Mixes text fields, one int and six booleans; the booleans all start false and change
         * only through their setters.
         */
        public static class MachineListBean {

            /**
             * isAndroidOnline is a String, so its getter is getIsAndroidOnline and any check
             * against it is a text comparison.
             */
            private String isAndroidOnline;
            private String machineCode;
            private String machineType;
            private String modelId;
            private String screenOffState;
            private String screenOnState;
            private String status;
            private String upState;
            private String version;
            /**
             * voice is an int while volumeValue is a String; they are separate fields and neither
             * is derived from the other.
             */
            private int voice;
            private String volumeValue;
            /**
             * check and the five Checked flags are independent, so setting one never changes
             * another and any all-or-none logic lives in callers.
             */
            private boolean check;
            private boolean offChecked;
            private boolean onChecked;
            private boolean shotChecked;
            private boolean updateChecked;
            private boolean voiceChecked;
            /**
             * Like version, apkCode is plain text with no format check.
             */
            private String apkCode;

            public String getIsAndroidOnline() {
                return isAndroidOnline;
            }

            public void setIsAndroidOnline(String isAndroidOnline) {
                this.isAndroidOnline = isAndroidOnline;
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

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getScreenOffState() {
                return screenOffState;
            }

            public void setScreenOffState(String screenOffState) {
                this.screenOffState = screenOffState;
            }

            public String getScreenOnState() {
                return screenOnState;
            }

            public void setScreenOnState(String screenOnState) {
                this.screenOnState = screenOnState;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUpState() {
                return upState;
            }

            public void setUpState(String upState) {
                this.upState = upState;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public int getVoice() {
                return voice;
            }

            public void setVoice(int voice) {
                this.voice = voice;
            }

            public String getVolumeValue() {
                return volumeValue;
            }

            public void setVolumeValue(String volumeValue) {
                this.volumeValue = volumeValue;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isOffChecked() {
                return offChecked;
            }

            public void setOffChecked(boolean offChecked) {
                this.offChecked = offChecked;
            }

            public boolean isOnChecked() {
                return onChecked;
            }

            public void setOnChecked(boolean onChecked) {
                this.onChecked = onChecked;
            }

            public boolean isShotChecked() {
                return shotChecked;
            }

            public void setShotChecked(boolean shotChecked) {
                this.shotChecked = shotChecked;
            }

            public boolean isUpdateChecked() {
                return updateChecked;
            }

            public void setUpdateChecked(boolean updateChecked) {
                this.updateChecked = updateChecked;
            }

            public boolean isVoiceChecked() {
                return voiceChecked;
            }

            public void setVoiceChecked(boolean voiceChecked) {
                this.voiceChecked = voiceChecked;
            }

            public String getApkCode() {
                return apkCode;
            }

            public void setApkCode(String apkCode) {
                this.apkCode = apkCode;
            }
        }
    }
}
