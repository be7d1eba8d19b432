/*
 * Holds a list of entries with createTime, id, machineCode, maintainCode and updateTime, all
 * strings read through getters.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class MaintainOrderList {

    public static class InfoBean {

        /**
         * Null until assigned, so callers of getList() get null in that case.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String createTime;
            /**
             * id is a String, so comparisons are by text; an unset id reads null.
             */
            private String id;
            private String machineCode;
            private String maintainCode;
            private String updateTime;

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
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
        }
    }
}
