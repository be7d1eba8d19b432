/*
 * Holds a single InfoBean, not a list, carrying a login name, spcode, phone number and password as
 * read-only strings. Each getter returns null if its field was never filled.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class OperateMsgInfo {

    public static class InfoBean {

        private String loginName;
        private String spcode;
        private String phoneNum;
        private String password;

        public String getLoginName() {
            return loginName;
        }

        public String getSpcode() {
            return spcode;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getPassword() {
            return password;
        }
    }
}
