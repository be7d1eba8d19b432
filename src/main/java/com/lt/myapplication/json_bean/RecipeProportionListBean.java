/*
 * Mutable data holder with two separate branches under one root, next to an int code and a String
 * msg: a list of DicTeaSetsBean entries, and an InfoBean that wraps a list of position/proportion
 * pairs. No field links an entry in one list to an entry in the other, so any pairing between them
 * is up to the caller. Every accessor only reads or writes its field, with no checks, conversion
 * or copying.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class RecipeProportionListBean {

    /**
     * Primitive int, so it reads 0 until set and an explicit 0 looks the same as an absent one.
     */
    private int code;
    /**
     * The same reference is stored and returned, so a caller that changes the returned list
     * changes this object; it stays null until setDicTeaSets runs.
     */
    private List<DicTeaSetsBean> dicTeaSets;
    private InfoBean info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DicTeaSetsBean> getDicTeaSets() {
        return dicTeaSets;
    }

    public void setDicTeaSets(List<DicTeaSetsBean> dicTeaSets) {
        this.dicTeaSets = dicTeaSets;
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int position;
            /**
             * Held as a double, so sums such as 0.1 + 0.2 give 0.30000000000000004; compare totals
             * with a tolerance, not with ==.
             */
            private double proportion;

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public double getProportion() {
                return proportion;
            }

            public void setProportion(double proportion) {
                this.proportion = proportion;
            }
        }
    }

    public static class DicTeaSetsBean {

        private String name;
        private int teaType;
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTeaType() {
            return teaType;
        }

        public void setTeaType(int teaType) {
            this.teaType = teaType;
        }

        /**
         * The boolean getter uses the is prefix, so under JavaBeans naming the property is
         * "check"; the field starts as false.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
