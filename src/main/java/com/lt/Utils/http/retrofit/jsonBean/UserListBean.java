/*
 * Holds a parsed list of users, each with a username, a nested list of operate and username pairs,
 * and a show flag. Only show can be changed after parsing, through setShow.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class UserListBean {

    public static class InfoBean {

        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {

            private List<OperateListBean> operateList;
            /**
             * Defaults to false when absent; callers can toggle it per entry, and the change lives
             * only in this object.
             */
            private boolean show;
            private String username;

            /**
             * Returns the nested list itself, or null when the entry had none.
             */
            public List<OperateListBean> getOperateList() {
                return operateList;
            }

            public boolean getShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getUsername() {
                return username;
            }

            public static class OperateListBean {

                private String operate;
                private String username;

                public String getOperate() {
                    return operate;
                }

                public String getUsername() {
                    return username;
                }
            }
        }
    }
}
