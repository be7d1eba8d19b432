/*
 * InfoBean holds a list of rows, each with num, operator and used kept as strings with getters
 * only.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class OperateMsgBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * num and used are strings, so compare them as numbers only after parsing: as text,
             * "9" sorts after "10".
             */
            private String num;
            private String operator;
            private String used;

            public String getNum() {
                return num;
            }

            public String getOperator() {
                return operator;
            }

            public String getUsed() {
                return used;
            }
        }
    }
}
