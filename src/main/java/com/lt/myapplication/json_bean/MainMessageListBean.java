/*
 * Holds a status code, a message and an info object with a count and a list of message entries.
 * Each entry has an id, a title, content, a creation time string, a read flag and a type. It also
 * carries machine, model and role references. Every field is plain and mutable, so marking an
 * entry read or changing its type only updates this object in memory.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MainMessageListBean {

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
         * Stored independently of list, so it can report more messages than the list holds; for
         * example, a count of 25 can sit alongside a list of 10.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String content;
            /**
             * A preformatted time string; nothing here converts it to a date or sorts by it.
             */
            private String createTimeStr;
            private int id;
            /**
             * An int, not a boolean, that reads 0 when never set, so an unset entry looks the same
             * as one stored with 0.
             */
            private int isRead;
            private String machineCode;
            /**
             * modelId is an int and modelType a String. They sit side by side on the entry with no
             * check that they agree.
             */
            private int modelId;
            private String modelType;
            private int roleId;
            private String title;
            private int type;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }

            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public String getModelType() {
                return modelType;
            }

            public void setModelType(String modelType) {
                this.modelType = modelType;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
