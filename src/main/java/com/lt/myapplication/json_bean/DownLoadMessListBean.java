/*
 * Models a response of code, msg and an InfoBean holding three separate lists, list1, list2 and
 * list3. Their element types List1Bean, List2Bean and List3Bean each carry the same four strings:
 * introduction, name, operator and url. Despite having identical fields, the three element types
 * are distinct classes. An entry from one list cannot be put into another without copying its
 * fields across. Each list is independent and null until its own setter runs.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class DownLoadMessListBean {

    private int code;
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
         * The three lists are stored and returned separately by reference; setting one leaves the
         * others unchanged.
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
         * All four fields are Strings that start as null; url is not validated when set.
         */
        public static class List1Bean {

            private String introduction;
            private String name;
            private String operator;
            private String url;

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Same fields as List1Bean but a different type, so a List<List1Bean> cannot be assigned
         * to list2.
         */
        public static class List2Bean {

            private String introduction;
            private String name;
            private String operator;
            private String url;

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Also matches List1Bean field for field; code that handles all three lists has to repeat
         * its logic per type or copy the values.
         */
        public static class List3Bean {

            private String introduction;
            private String name;
            private String operator;
            private String url;

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
