/*
 * Holds a parsed page of records, each with username, telephone, operator, expireTime and isLocal,
 * plus a total count in InfoBean. Every entry field is text and has only a getter.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class SpaceExpireOperateBean {

    public static class InfoBean {

        private List<ListBean> list;
        /**
         * Stays 0 when the payload omits it, so a missing total reads the same as an empty result.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String expireTime;
            /**
             * Kept as a String, not a boolean, so callers compare its text instead of testing it.
             */
            private String isLocal;
            private String operator;
            private String telephone;
            private String username;

            public String getExpireTime() {
                return expireTime;
            }

            public String getIsLocal() {
                return isLocal;
            }

            public String getOperator() {
                return operator;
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
