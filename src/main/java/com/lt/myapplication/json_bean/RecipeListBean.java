/*
 * Carries a status code, message and a single InfoBean holding one set of recipe settings. Apart
 * from step, which is a String, every setting is a primitive int. A setting that was never
 * assigned therefore reads as 0 rather than null, and a caller cannot tell an absent value from a
 * real zero. Every field follows one pattern: a private field with a getter and setter of the same
 * name, with no validation and no checks across fields.
 */
package com.lt.myapplication.json_bean;

public class RecipeListBean {

    private int code;
    /**
     * Holds one InfoBean object rather than a list, so each instance describes exactly one set of
     * settings.
     */
    private InfoBean info;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        /**
         * cs1 to cs4 are a numbered group of ints, each with its own accessors. No array backs
         * them, so code that handles all four must call each getter in turn.
         */
        private int cs1;
        private int cs2;
        private int cs3;
        private int cs4;
        /**
         * doubleCoffee is an int, not a boolean, so this class stores any value it is given and
         * does not limit it to 0 or 1.
         */
        private int doubleCoffee;
        private int iceNum;
        private int pfdz;
        /**
         * soakTime and soakWater are plain ints with no unit recorded here and no range check, so
         * a negative value is stored as given.
         */
        private int soakTime;
        private int soakWater;
        /**
         * The only String in InfoBean. Unlike the int fields it is null until set, so it must be
         * checked before use.
         */
        private String step;
        private int teaType;
        /**
         * tj1 to tj3 are a three-member group, each handled through its own accessors.
         */
        private int tj1;
        private int tj2;
        private int tj3;
        /**
         * x1 to x8 are eight separate ints with no collection behind them, so adding a ninth means
         * adding a new field with its own getter and setter.
         */
        private int x1;
        private int x2;
        private int x3;
        private int x4;
        private int x5;
        private int x6;
        private int x7;
        private int x8;
        private int xmWater;

        public int getCs1() {
            return cs1;
        }

        public void setCs1(int cs1) {
            this.cs1 = cs1;
        }

        public int getCs2() {
            return cs2;
        }

        public void setCs2(int cs2) {
            this.cs2 = cs2;
        }

        public int getCs3() {
            return cs3;
        }

        public void setCs3(int cs3) {
            this.cs3 = cs3;
        }

        public int getCs4() {
            return cs4;
        }

        public void setCs4(int cs4) {
            this.cs4 = cs4;
        }

        public int getDoubleCoffee() {
            return doubleCoffee;
        }

        public void setDoubleCoffee(int doubleCoffee) {
            this.doubleCoffee = doubleCoffee;
        }

        public int getIceNum() {
            return iceNum;
        }

        public void setIceNum(int iceNum) {
            this.iceNum = iceNum;
        }

        public int getPfdz() {
            return pfdz;
        }

        public void setPfdz(int pfdz) {
            this.pfdz = pfdz;
        }

        public int getSoakTime() {
            return soakTime;
        }

        public void setSoakTime(int soakTime) {
            this.soakTime = soakTime;
        }

        public int getSoakWater() {
            return soakWater;
        }

        public void setSoakWater(int soakWater) {
            this.soakWater = soakWater;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public int getTeaType() {
            return teaType;
        }

        public void setTeaType(int teaType) {
            this.teaType = teaType;
        }

        public int getTj1() {
            return tj1;
        }

        public void setTj1(int tj1) {
            this.tj1 = tj1;
        }

        public int getTj2() {
            return tj2;
        }

        public void setTj2(int tj2) {
            this.tj2 = tj2;
        }

        public int getTj3() {
            return tj3;
        }

        public void setTj3(int tj3) {
            this.tj3 = tj3;
        }

        public int getX1() {
            return x1;
        }

        public void setX1(int x1) {
            this.x1 = x1;
        }

        public int getX2() {
            return x2;
        }

        public void setX2(int x2) {
            this.x2 = x2;
        }

        public int getX3() {
            return x3;
        }

        public void setX3(int x3) {
            this.x3 = x3;
        }

        public int getX4() {
            return x4;
        }

        public void setX4(int x4) {
            this.x4 = x4;
        }

        public int getX5() {
            return x5;
        }

        public void setX5(int x5) {
            this.x5 = x5;
        }

        public int getX6() {
            return x6;
        }

        public void setX6(int x6) {
            this.x6 = x6;
        }

        public int getX7() {
            return x7;
        }

        public void setX7(int x7) {
            this.x7 = x7;
        }

        public int getX8() {
            return x8;
        }

        public void setX8(int x8) {
            this.x8 = x8;
        }

        public int getXmWater() {
            return xmWater;
        }

        public void setXmWater(int xmWater) {
            this.xmWater = xmWater;
        }
    }
}
