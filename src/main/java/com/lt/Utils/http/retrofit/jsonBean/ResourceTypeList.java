/*
 * Two-level list: InfoBean holds ListBeanX groups, and each group has a name and its own list of
 * ListBean entries carrying an id and a name.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class ResourceTypeList {

    public static class InfoBean {

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            /**
             * Either level's list may be null if never filled, so null-check both info.getList()
             * and group.getList() before iterating.
             */
            private List<ListBean> list;
            private String name;

            public List<ListBean> getList() {
                return list;
            }

            public String getName() {
                return name;
            }

            public static class ListBean {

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
}
