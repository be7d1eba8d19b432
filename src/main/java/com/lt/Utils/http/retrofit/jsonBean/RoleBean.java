/*
 * An InfoBean type nests a ListBean type; neither declares any fields or methods.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class RoleBean {

    public static class InfoBean {

        public static class ListBean {
        }
    }
}
