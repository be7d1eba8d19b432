/*
 * Carries a JSON response whose info.list holds change records, each with an old_code and new_code
 * plus commit and audit details, which Gson binds field by field. The outer class holds code and
 * msg, InfoBean holds only the list, and ListBean is one record. Unlike the two machine beans,
 * there is no total count. Values pass through unchanged: getters return what Gson or a setter
 * stored.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class CheckChangeBean {

    private int code;
    private String msg;
    private InfoBean info;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public static class InfoBean {
        /**
         * Null when the key is missing. With no total field, list.size() is the only count
         * available.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * audit_explain, audit_time and commit_time are Object, so Gson picks the runtime type
             * from the JSON. A string stays a String, a number such as 5 becomes the Double 5.0,
             * and null stays null. Casting to String without a check fails when a number arrives.
             */
            private Object audit_explain;
            private Object audit_time;
            /**
             * type, audit_state, is_local and the id fields are ints that default to 0 when their
             * keys are absent, so 0 also stands for a missing value.
             */
            private int type;
            private String commit_explain;
            private int audit_id;
            private String operate;
            /**
             * old_code and new_code are independent Strings; nothing here requires them to differ
             * or to be non-null.
             */
            private String old_code;
            private int id;
            private String new_code;
            /**
             * An int, unlike isLocal in AfterMachineBean, which is a String. A JSON boolean in
             * this key makes parsing fail.
             */
            private int is_local;
            private int audit_state;
            private int commit_id;
            private String commit_role;
            private Object commit_time;

            public String getCommit_role() {
                return commit_role;
            }

            public void setCommit_role(String commit_role) {
                this.commit_role = commit_role;
            }

            public int getAudit_state() {
                return audit_state;
            }

            public void setAudit_state(int audit_state) {
                this.audit_state = audit_state;
            }

            public Object getAudit_explain() {
                return audit_explain;
            }

            public void setAudit_explain(Object audit_explain) {
                this.audit_explain = audit_explain;
            }

            public Object getCommit_time() {
                return commit_time;
            }

            public void setCommit_time(Object commit_time) {
                this.commit_time = commit_time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCommit_explain() {
                return commit_explain;
            }

            public void setCommit_explain(String commit_explain) {
                this.commit_explain = commit_explain;
            }

            public Object getAudit_time() {
                return audit_time;
            }

            public void setAudit_time(Object audit_time) {
                this.audit_time = audit_time;
            }

            public int getAudit_id() {
                return audit_id;
            }

            public void setAudit_id(int audit_id) {
                this.audit_id = audit_id;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getOld_code() {
                return old_code;
            }

            public void setOld_code(String old_code) {
                this.old_code = old_code;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNew_code() {
                return new_code;
            }

            public void setNew_code(String new_code) {
                this.new_code = new_code;
            }

            public int getIs_local() {
                return is_local;
            }

            public void setIs_local(int is_local) {
                this.is_local = is_local;
            }

            public int getCommit_id() {
                return commit_id;
            }

            public void setCommit_id(int commit_id) {
                this.commit_id = commit_id;
            }
        }
    }
}
