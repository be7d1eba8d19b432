/*
 * Holds a result with a code, a message and an info object that combines a user record with a list
 * of fee entries. The elements of machineFeeList are the ListBean type nested in
 * MachineEditionList, so any change to that class changes the shape this class can hold. Accessors
 * are plain stores and reads.
 */
package com.lt.myapplication.json_bean;

import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import java.util.List;

public class UserInfo {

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
         * The element type is MachineEditionList.InfoBean.ListBean, imported from another package,
         * not a class nested here. No copy is made, so setMachineFeeList keeps the caller's list.
         */
        private List<MachineEditionList.InfoBean.ListBean> machineFeeList;
        private UserBean user;

        public List<MachineEditionList.InfoBean.ListBean> getMachineFeeList() {
            return machineFeeList;
        }

        public void setMachineFeeList(List<MachineEditionList.InfoBean.ListBean> machineFeeList) {
            this.machineFeeList = machineFeeList;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * UserBean holds only password, remark and role strings, and all three stay null until
         * they are set.
         */
        public static class UserBean {

            private String password;
            private String remark;
            private String role;

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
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
        }
    }
}
