/*
 * Holds a parsed list of user entries with id, username and roleName, plus five editable fields:
 * isMain, mid, tid, mBl and mBl2. The setters let callers change those five on an entry after
 * parsing. Because ListBean is Serializable, an edited entry can then be carried elsewhere by Java
 * serialization.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.io.Serializable;
import java.util.List;

public class YlUserListBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private int id;
            /**
             * An int defaulting to 0 when absent; setIsMain overwrites it without any check on the
             * value.
             */
            private int isMain;
            private String mid;
            private String roleName;
            private String tid;
            private String username;
            /**
             * Both are primitive doubles, so a missing key reads as 0.0 and cannot be told apart
             * from a real zero.
             */
            private double mBl;
            private double mBl2;

            public int getId() {
                return id;
            }

            public int getIsMain() {
                return isMain;
            }

            public void setIsMain(int isMain) {
                this.isMain = isMain;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getUsername() {
                return username;
            }

            public double getmBl() {
                return mBl;
            }

            public void setmBl(double mBl) {
                this.mBl = mBl;
            }

            public double getmBl2() {
                return mBl2;
            }

            public void setmBl2(double mBl2) {
                this.mBl2 = mBl2;
            }
        }
    }
}
