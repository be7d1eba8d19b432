/*
 * Holds a parsed list of user records with id, username, true_name, email, telephone, operate,
 * percent and is_penny, all read-only through getters.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class UserListByAudit {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String email;
            private int id;
            /**
             * An int, so a missing key reads as 0; the class attaches no meaning to particular
             * values.
             */
            private int is_penny;
            private String operate;
            /**
             * Kept as a String, so any numeric use needs parsing, and null means the key was
             * absent.
             */
            private String percent;
            private String telephone;
            private String true_name;
            private String username;

            public String getEmail() {
                return email;
            }

            public int getId() {
                return id;
            }

            public int getIs_penny() {
                return is_penny;
            }

            public String getOperate() {
                return operate;
            }

            public String getPercent() {
                return percent;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getTrue_name() {
                return true_name;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
