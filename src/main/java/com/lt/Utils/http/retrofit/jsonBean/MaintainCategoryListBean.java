/*
 * Holds a list of entries with id and name, read through getters.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class MaintainCategoryListBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * id is a String here rather than an int, so an unset id reads null, not 0.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
