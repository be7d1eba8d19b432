/*
 * Holds a list of rule entries with id, name and ruleNo, read only through getters; the outer
 * class only nests InfoBean.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class AccountRuleListByUserId {

    public static class InfoBean {

        /**
         * Null until assigned from outside the class, so callers of getList() get null in that
         * case.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String ruleNo;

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
