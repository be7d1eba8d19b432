/*
 * InfoBean wraps a list of ListBean rows whose string fields have getters but no setters, so a row
 * cannot be changed through this class once it is filled.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class OperateBean {

    public static class InfoBean {

        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes rows
         * changes this bean. The result is null if the list was never filled.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String address;
            private String email;
            private String operate;
            private String remark;
            private String roleName;
            private String telephone;
            private String username;

            public String getAddress() {
                return address;
            }

            public String getEmail() {
                return email;
            }

            public String getOperate() {
                return operate;
            }

            public String getRemark() {
                return remark;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
