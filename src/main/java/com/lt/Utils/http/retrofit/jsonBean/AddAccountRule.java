/*
 * Holds an InfoBean whose umsRule object carries a single int id. Reading it needs
 * getUmsRule().getId(), and the first step returns null when umsRule was never set.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class AddAccountRule {

    public static class InfoBean {

        private UmsRuleBean umsRule;

        public UmsRuleBean getUmsRule() {
            return umsRule;
        }

        public static class UmsRuleBean {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
