/*
 * Holds a list of user entries. Each entry carries is_main, mid, otherPercent, percent, roleName,
 * tid, userId, username and is_expires. Unlike most beans in this package, ListBean has setters,
 * so callers can change entries in place after they are read.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class AccountUserListByRuleId {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * An int flag whose values are not interpreted in this class; it reads 0 until set.
             */
            private int is_main;
            private String mid;
            /**
             * percent and otherPercent are kept as strings, so any arithmetic on them needs
             * parsing first, and an unset value is null rather than 0.
             */
            private String otherPercent;
            private String percent;
            private String roleName;
            private String tid;
            /**
             * userId is an int and reads 0 when unset, while mid and tid are strings and read
             * null.
             */
            private int userId;
            private String username;
            private int is_expires;

            public int getIs_main() {
                return is_main;
            }

            /**
             * Setters write straight to the field with no checks, so any value, including null for
             * the strings, is stored as given.
             */
            public void setIs_main(int is_main) {
                this.is_main = is_main;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getOtherPercent() {
                return otherPercent;
            }

            public void setOtherPercent(String otherPercent) {
                this.otherPercent = otherPercent;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setIs_expires(int is_expires) {
                this.is_expires = is_expires;
            }
        }
    }
}
