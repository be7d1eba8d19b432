/*
 * Holds temperature-warning settings for one machine code: a lid switch, upper and lower warning
 * limits for the box and for the condensing temperature, and a switch field for each warning, all
 * as Strings inside one info block. Accessors store and return values without conversion.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class TempWarnBean {

    /**
     * Null until set, so getInfo() can return null.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * The id is text, not a number, so it is compared with equals rather than ==.
         */
        private String id;
        private String machineCode;
        private String lidSwitch;
        /**
         * Max and min are separate text values; nothing here checks that min does not exceed max
         * or that either one is numeric.
         */
        private String boxTempWarnMax;
        private String boxTempWarnMin;
        private String condensingTempWarnMax;
        private String condensingTempWarnMin;
        /**
         * Switch values are kept as text, so readers compare strings rather than booleans.
         */
        private String condensingTempWarnSwitch;
        private String boxTempWarnSwitch;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public String getLidSwitch() {
            return lidSwitch;
        }

        public void setLidSwitch(String lidSwitch) {
            this.lidSwitch = lidSwitch;
        }

        public String getBoxTempWarnMax() {
            return boxTempWarnMax;
        }

        public void setBoxTempWarnMax(String boxTempWarnMax) {
            this.boxTempWarnMax = boxTempWarnMax;
        }

        public String getBoxTempWarnMin() {
            return boxTempWarnMin;
        }

        public void setBoxTempWarnMin(String boxTempWarnMin) {
            this.boxTempWarnMin = boxTempWarnMin;
        }

        public String getCondensingTempWarnMax() {
            return condensingTempWarnMax;
        }

        public void setCondensingTempWarnMax(String condensingTempWarnMax) {
            this.condensingTempWarnMax = condensingTempWarnMax;
        }

        public String getCondensingTempWarnMin() {
            return condensingTempWarnMin;
        }

        public void setCondensingTempWarnMin(String condensingTempWarnMin) {
            this.condensingTempWarnMin = condensingTempWarnMin;
        }

        public String getCondensingTempWarnSwitch() {
            return condensingTempWarnSwitch;
        }

        public void setCondensingTempWarnSwitch(String condensingTempWarnSwitch) {
            this.condensingTempWarnSwitch = condensingTempWarnSwitch;
        }

        public String getBoxTempWarnSwitch() {
            return boxTempWarnSwitch;
        }

        public void setBoxTempWarnSwitch(String boxTempWarnSwitch) {
            this.boxTempWarnSwitch = boxTempWarnSwitch;
        }
    }
}
