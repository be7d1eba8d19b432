/*
 * Holds a server reply whose info wraps a list of entries, each with an id, a name, an operator, a
 * small_type and a select flag. The class only stores values through plain getters and setters and
 * has no logic of its own.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class UserIdModeListBean extends JsonBaseBean {

    /**
     * Stays null until setInfo is called, so callers must check it before reading the list.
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
         * Null until set; an empty list and a missing list are different values here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String name;
            private String operator;
            private String small_type;
            /**
             * Primitive, so it is false until setSelect(true) is called; the other fields start as
             * null.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getSmall_type() {
                return small_type;
            }

            public void setSmall_type(String small_type) {
                this.small_type = small_type;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
