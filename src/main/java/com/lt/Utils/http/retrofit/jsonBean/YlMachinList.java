/*
 * Holds a parsed page of machines, each with machineCode, ruleId and its own totalMoney. InfoBean
 * adds a total count and an overall totalMoney.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.io.Serializable;
import java.util.List;

public class YlMachinList {

    public static class InfoBean {

        private List<ListBean> list;
        private int total;
        private String totalMoney;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        /**
         * Only the entry is Serializable, not InfoBean, so a single machine can go through Java
         * serialization while the page wrapper cannot.
         */
        public static class ListBean implements Serializable {

            private String machineCode;
            private int ruleId;
            private String totalMoney;

            public String getMachineCode() {
                return machineCode;
            }

            public int getRuleId() {
                return ruleId;
            }

            public String getTotalMoney() {
                return totalMoney;
            }
        }
    }
}
