/*
 * Holds a status code, a message and an info object that groups three separate lists of
 * dictionary-style entries. Each entry, whatever list it sits in, carries the same three strings:
 * dic_id, remark and value. The three entry types are distinct classes of identical shape, so an
 * entry from one list cannot be placed in another without copying its fields across.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class LanguageFLListBean {

    /**
     * A primitive int, so it reads 0 when never assigned, and a stored 0 cannot be told apart from
     * an absent one.
     */
    private int code;
    /**
     * Null until setInfo runs, so reaching a list through getInfo().getList1() needs a null check
     * at both levels.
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
         * The three lists are independent references. Setting one leaves the others untouched, and
         * each may be null or empty.
         */
        private List<List1Bean> list1;
        private List<List2Bean> list2;
        private List<List3Bean> list3;

        public List<List1Bean> getList1() {
            return list1;
        }

        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        public List<List2Bean> getList2() {
            return list2;
        }

        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }

        public List<List3Bean> getList3() {
            return list3;
        }

        public void setList3(List<List3Bean> list3) {
            this.list3 = list3;
        }

        /**
         * List1Bean, List2Bean and List3Bean declare the same fields and accessors but share no
         * base type, so changing one of them leaves the other two as they are.
         */
        public static class List1Bean {

            private String dic_id;
            private String remark;
            private String value;

            public String getDic_id() {
                return dic_id;
            }

            public void setDic_id(String dic_id) {
                this.dic_id = dic_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class List2Bean {

            private String dic_id;
            private String remark;
            private String value;

            public String getDic_id() {
                return dic_id;
            }

            public void setDic_id(String dic_id) {
                this.dic_id = dic_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class List3Bean {

            private String dic_id;
            private String remark;
            private String value;

            public String getDic_id() {
                return dic_id;
            }

            public void setDic_id(String dic_id) {
                this.dic_id = dic_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
