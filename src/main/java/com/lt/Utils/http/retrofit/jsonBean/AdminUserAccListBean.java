/*
 * Declares only the nested classes InfoBean, ListBean and UserVoListBeanXX, none of which has
 * fields or methods.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class AdminUserAccListBean {

    public static class InfoBean {

        public static class ListBean {

            public static class UserVoListBeanXX {
            }
        }
    }
}
