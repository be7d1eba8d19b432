/*
 * Holds a result with a code, a message and an info object whose only content is a list of account
 * entries. Each entry keeps identity fields (id, username, trueName), contact and display fields
 * (telephone, photoUrl, remark), role fields and a few status values. The classes only store and
 * return values, and they validate nothing.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class UserAccListBean {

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
         * info has no total or count field here, so a caller that needs the number of entries must
         * take it from the list, after checking that the list is not null.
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
             * id and isBindInfo are primitive ints, so an entry that never had them set reads as
             * 0, and that cannot be told apart from an explicit 0.
             */
            private int id;
            private int isBindInfo;
            /**
             * machineNum is a String, not a numeric type, so its text is kept exactly as given,
             * including any leading zeros or non-digit characters.
             */
            private String machineNum;
            private String operate;
            /**
             * password is held as a plain String and getPassword returns it unchanged. Nothing in
             * this class masks, hashes or clears it.
             */
            private String password;
            private String photoUrl;
            private String remark;
            /**
             * role and roleName are two independent strings. Setting one never updates the other,
             * so code that changes a role has to set both if they must stay consistent.
             */
            private String role;
            private String roleName;
            private String telephone;
            private String trueName;
            private String username;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsBindInfo() {
                return isBindInfo;
            }

            public void setIsBindInfo(int isBindInfo) {
                this.isBindInfo = isBindInfo;
            }

            public String getMachineNum() {
                return machineNum;
            }

            public void setMachineNum(String machineNum) {
                this.machineNum = machineNum;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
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

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getTrueName() {
                return trueName;
            }

            public void setTrueName(String trueName) {
                this.trueName = trueName;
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
