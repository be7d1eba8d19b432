/*
 * The outer class has no members of its own; only its nested InfoBean holds an int isAuthorized,
 * which is 0 until set.
 */
package com.lt.myapplication.json_bean;

public class AuthorizedCheckBean {

    public static class InfoBean {

        private int isAuthorized;

        public int getIsAuthorized() {
            return isAuthorized;
        }

        public void setIsAuthorized(int isAuthorized) {
            this.isAuthorized = isAuthorized;
        }
    }
}
