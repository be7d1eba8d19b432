/*
 * One row of user data with username, role and remark nested in InfoBean; all three are read-only
 * and stay null unless filled reflectively, and the outer classes hold no fields.
 */
package com.lt.myapplication.bean;

public class SaleZdInfoBean {

    public static class InfoBean {

        public static class ListBean {

            private String remark;
            private String role;
            private String username;

            public String getRemark() {
                return remark;
            }

            public String getRole() {
                return role;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
