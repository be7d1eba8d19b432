/*
 * Holds a list of entries, each with an int id and a username, read through getters only.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class AfterSaleBean {

    public static class InfoBean {

        /**
         * Null until assigned, so getList() can return null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String username;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
