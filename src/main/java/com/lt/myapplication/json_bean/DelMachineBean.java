/*
 * The outer class has no fields; its nested InfoBean stores two Strings, machineCode and text,
 * which stay null until their setters run.
 */
package com.lt.myapplication.json_bean;

public class DelMachineBean {

    public static class InfoBean {

        private String machineCode;
        private String text;

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
