/*
 * InfoBean wraps a list of rows. Each row names a user with a remark, a show flag and a nested
 * list of UserVoListBean entries, which hold a user name, operate value, remark and isLocal
 * string. Every field except show has only a getter.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class SaleAllotOperateBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String remark;
            /**
             * show is a primitive boolean, so it reads false until setShow or filling changes it.
             * setShow changes that row in place for everyone holding its reference.
             */
            private boolean show;
            private List<UserVoListBean> userVoList;
            private String username;

            public String getRemark() {
                return remark;
            }

            public boolean getShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public List<UserVoListBean> getUserVoList() {
                return userVoList;
            }

            public String getUsername() {
                return username;
            }

            public static class UserVoListBean {

                private String isLocal;
                private String operate;
                private String remark;
                private String username;

                public String getIsLocal() {
                    return isLocal;
                }

                public String getOperate() {
                    return operate;
                }

                public String getRemark() {
                    return remark;
                }

                public String getUsername() {
                    return username;
                }
            }
        }
    }
}
