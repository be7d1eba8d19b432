/*
 * Holds a list of rule entries. Each ListBean carries createTime, id, name and ruleNo, read
 * through getters only, and the outer class only nests InfoBean.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class AccountRuleList {

    public static class InfoBean {

        /**
         * Stays null, so getList() returns null, until a value is assigned from outside the class.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String createTime;
            private int id;
            private String name;
            private String ruleNo;

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRuleNo() {
                return ruleNo;
            }
        }
    }
}
