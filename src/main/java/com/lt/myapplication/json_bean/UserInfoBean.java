/*
 * Holds a result with a code, a message and an info object that bundles a user record, a list of
 * menu entries, two count values and an int isInfoOk. The user record carries a token string, a
 * balance string, several int status values and account strings. Nothing is computed between
 * fields. Each getter returns exactly what its setter last stored, or the Java default (0, false
 * or null) if it was never set.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class UserInfoBean {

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
         * isInfoOk is a primitive int, so when it is unset it reads as 0, which is the same as an
         * explicit 0.
         */
        private int isInfoOk;
        /**
         * maintainCount and operatorCount are Strings even though their names describe counts.
         * Nothing here parses them, so a caller that needs a number must convert them and handle
         * null or non-numeric text.
         */
        private String maintainCount;
        /**
         * menuList stays null until it is set. Callers that iterate it need a null check, because
         * nothing here replaces null with an empty list.
         */
        private List<MenuListBean> menuList;
        private String operatorCount;
        private UserBean user;

        public int getIsInfoOk() {
            return isInfoOk;
        }

        public void setIsInfoOk(int isInfoOk) {
            this.isInfoOk = isInfoOk;
        }

        public String getMaintainCount() {
            return maintainCount;
        }

        public void setMaintainCount(String maintainCount) {
            this.maintainCount = maintainCount;
        }

        public List<MenuListBean> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<MenuListBean> menuList) {
            this.menuList = menuList;
        }

        public String getOperatorCount() {
            return operatorCount;
        }

        public void setOperatorCount(String operatorCount) {
            this.operatorCount = operatorCount;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            /**
             * apptoken is a plain String that is returned as stored. This class has no logic for
             * expiry, refresh or clearing it.
             */
            private String apptoken;
            /**
             * flowBalance is a String, not a number, so any arithmetic on it needs parsing by the
             * caller.
             */
            private String flowBalance;
            private int id;
            /**
             * isAccount, isUms and testShipmentNum are primitive ints. Each reads as 0 when never
             * set, so a missing value and a real 0 look the same.
             */
            private int isAccount;
            private int isUms;
            private String operate;
            /**
             * password is kept as a plain String alongside apptoken, and getPassword hands it back
             * unchanged.
             */
            private String password;
            private String role;
            private int testShipmentNum;
            private String username;

            public String getApptoken() {
                return apptoken;
            }

            public void setApptoken(String apptoken) {
                this.apptoken = apptoken;
            }

            public String getFlowBalance() {
                return flowBalance;
            }

            public void setFlowBalance(String flowBalance) {
                this.flowBalance = flowBalance;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsAccount() {
                return isAccount;
            }

            public void setIsAccount(int isAccount) {
                this.isAccount = isAccount;
            }

            public int getIsUms() {
                return isUms;
            }

            public void setIsUms(int isUms) {
                this.isUms = isUms;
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

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public int getTestShipmentNum() {
                return testShipmentNum;
            }

            public void setTestShipmentNum(int testShipmentNum) {
                this.testShipmentNum = testShipmentNum;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        public static class MenuListBean {

            /**
             * Each menu entry keeps a menuId and a pid as separate ints. This class builds no tree
             * and never checks that a pid matches another entry's menuId, so any nesting has to be
             * worked out by the caller.
             */
            private int menuId;
            private String name;
            private int pid;

            public int getMenuId() {
                return menuId;
            }

            public void setMenuId(int menuId) {
                this.menuId = menuId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }
        }
    }
}
