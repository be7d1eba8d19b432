/*
 * Read-only shape of a response whose info holds a list of person records. The outer class has no
 * fields of its own and only nests InfoBean. No class here has setters, so values arrive only
 * through something that writes the fields directly. money is kept as text, so any sum needs a
 * parse first.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class AllFenZhangPersonBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String firstUserName;
            private String id;
            private String money;
            private String remark;
            private String role;
            private String roleName;
            private String username;

            public String getFirstUserName() {
                return firstUserName;
            }

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getRemark() {
                return remark;
            }

            public String getRole() {
                return role;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
