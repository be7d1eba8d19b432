/*
 * Holds a list of entries with an int id and a username, nested one level deeper than in the
 * sibling beans.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class CashUserListByOperate {

    public static class InfoBean {

        /**
         * The list sits under map2, so callers reach it through getMap2().getList(); either step
         * returns null when its field was never set.
         */
        private Map2Bean map2;

        public Map2Bean getMap2() {
            return map2;
        }

        public static class Map2Bean {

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
}
