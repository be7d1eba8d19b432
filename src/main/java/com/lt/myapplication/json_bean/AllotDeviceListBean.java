/*
 * Holds an int code, a msg string and a list of groups; each group holds an int role, a text
 * string and its own list of entries. Each entry has an int id and operate, remark, role and
 * username strings. Iterating all entries means a nested loop: over getInfo(), then over each
 * group's getList(). Both lists may be null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class AllotDeviceListBean {

    private int code;
    /**
     * A List of groups, not a single wrapper object. It is null until set, and it is kept by
     * reference.
     */
    private List<InfoBean> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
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
        /**
         * The group's role is an int, but ListBean.role is a String. Matching an entry to its
         * group therefore needs a conversion, for example comparing String.valueOf(2) with "2".
         */
        private int role;
        private String text;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Entries are plain holders. Their id defaults to 0 and their strings to null, and nothing
         * checks that an entry's role agrees with its group's role.
         */
        public static class ListBean {

            private int id;
            private String operate;
            private String remark;
            /**
             * A String role, unlike the int role on the enclosing group, so the two cannot be
             * compared with == directly.
             */
            private String role;
            private String username;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
