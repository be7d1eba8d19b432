/*
 * Mutable holder for a root code/msg pair and an InfoBean whose list holds ListBean entries of a
 * name, an int position and a text. Callers reach entries through getInfo().getList(), either of
 * which may be null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ShelfMessListBean {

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
         * Returned by reference, so changes through the getter reach this InfoBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * position defaults to 0, so an entry that never had it set looks like one at position
             * 0; nothing here sorts the list by it, so list order and position may differ.
             */
            private int position;
            private String text;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
