/*
 * Models a response of an int code and a list of InfoBean entries. Each entry holds a list of
 * UserVoListBean records with a single username string. Reaching a name means walking two lists,
 * and either can be null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class DetialedUserBean {

    private int code;
    /**
     * info is a List here rather than a single object, unlike most sibling beans, so callers must
     * pick an index and check the list for null or emptiness.
     */
    private List<InfoBean> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * Returned by reference; null until setUserVoList is called.
         */
        private List<UserVoListBean> userVoList;

        public List<UserVoListBean> getUserVoList() {
            return userVoList;
        }

        public void setUserVoList(List<UserVoListBean> userVoList) {
            this.userVoList = userVoList;
        }

        public static class UserVoListBean {

            private String username;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
