/*
 * Holds a list of entries with count, telephone and username, all strings read through getters.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class HadExpireOperateList {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * count is stored as a String, so numeric use needs parsing, and an unset value is
             * null rather than 0.
             */
            private String count;
            private String telephone;
            private String username;

            public String getCount() {
                return count;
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
