/*
 * InfoBean pairs a list of records with one totalMoney string. Each record has an id, a machine
 * code, a user name, start and over times and a cash amount, all strings.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class RashRecordListByUserId {

    public static class InfoBean {

        private List<ListBean> list;
        /**
         * totalMoney is stored apart from the rows, and nothing here checks that it equals the sum
         * of their cashMoney values.
         */
        private String totalMoney;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public static class ListBean {

            private String cashMoney;
            private String id;
            private String machineCode;
            private String overTime;
            private String startTime;
            private String username;

            public String getCashMoney() {
                return cashMoney;
            }

            public String getId() {
                return id;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public String getOverTime() {
                return overTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
