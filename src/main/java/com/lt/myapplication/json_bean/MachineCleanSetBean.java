/*
 * Holds per-machine settings in the nested InfoBean: a cup count, a day count, a status, a machine
 * code and a time string. The outer class holds nothing.
 */
package com.lt.myapplication.json_bean;

public class MachineCleanSetBean {

    public static class InfoBean {

        /**
         * cupsSet, daysSet and status are primitive ints that read 0 when unset, and no bounds are
         * checked on any of them.
         */
        private int cupsSet;
        private int daysSet;
        private String machineCode;
        private int status;
        /**
         * Stored as text; no time parsing or format check happens here.
         */
        private String timeSet;

        public int getCupsSet() {
            return cupsSet;
        }

        public void setCupsSet(int cupsSet) {
            this.cupsSet = cupsSet;
        }

        public int getDaysSet() {
            return daysSet;
        }

        public void setDaysSet(int daysSet) {
            this.daysSet = daysSet;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTimeSet() {
            return timeSet;
        }

        public void setTimeSet(String timeSet) {
            this.timeSet = timeSet;
        }
    }
}
