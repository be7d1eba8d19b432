/*
 * InfoBean wraps a list of rows, each holding an id, an operate value and a user name as strings.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class RepresentativeBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * id is a String, so comparing two ids needs equals() and not ==.
             */
            private String id;
            private String operate;
            private String username;

            public String getId() {
                return id;
            }

            public String getOperate() {
                return operate;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
