/*
 * InfoBean wraps a list of repair order rows together with an int total. Each row has an id, a
 * machine code, a maintain code, a user name, an isLocal string and create and update times.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class RepairingOrderList {

    public static class InfoBean {

        private List<ListBean> list;
        /**
         * Nothing here ties total to list.size(), so read each from its own getter and do not
         * derive one from the other.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String createTime;
            private int id;
            private String isLocal;
            private String machineCode;
            private String maintainCode;
            private String updateTime;
            private String username;

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getIsLocal() {
                return isLocal;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public String getMaintainCode() {
                return maintainCode;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
