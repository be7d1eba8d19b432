/*
 * Read-only holder for a list of user rows. InfoBean carries the list, and each ListBean exposes
 * contact details, a name, an online flag and a role id. Nothing in this class assigns the fields,
 * so their values can only be set from outside by reflection.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class NewUserList {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String email;
            /**
             * online and role_id are ints, so a missing value reads 0 and not null.
             */
            private int online;
            private String operate;
            private int role_id;
            private String telephone;
            private String true_name;

            public String getEmail() {
                return email;
            }

            public int getOnline() {
                return online;
            }

            public String getOperate() {
                return operate;
            }

            public int getRole_id() {
                return role_id;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getTrue_name() {
                return true_name;
            }
        }
    }
}
