/*
 * InfoBean wraps a list of rows, each pairing an operate value with a count and a money total.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class OperateListBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * count and totalMoney are strings, so any arithmetic needs parsing first. A null
             * count makes Integer.parseInt throw.
             */
            private String count;
            private String operate;
            private String totalMoney;

            public String getCount() {
                return count;
            }

            public String getOperate() {
                return operate;
            }

            public String getTotalMoney() {
                return totalMoney;
            }
        }
    }
}
