/*
 * InfoBean wraps a list of machine rows and an int total. Each row has a String id, a user name,
 * operate, remark, isLocal, a saleName, and two int ids, after_sale_id and salerId.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class SaleMachineBean {

    public static class InfoBean {

        private List<ListBean> list;
        /**
         * total is a separate value, and nothing here checks it against list.size().
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            /**
             * The int ids read 0 when absent, while the String id reads null, so check each kind
             * in its own way.
             */
            private int after_sale_id;
            private String id;
            private String isLocal;
            private String operate;
            private String remark;
            private String saleName;
            private int salerId;
            private String username;

            public int getAfter_sale_id() {
                return after_sale_id;
            }

            public String getId() {
                return id;
            }

            public String getIsLocal() {
                return isLocal;
            }

            public String getOperate() {
                return operate;
            }

            public String getRemark() {
                return remark;
            }

            public String getSaleName() {
                return saleName;
            }

            public int getSalerId() {
                return salerId;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
