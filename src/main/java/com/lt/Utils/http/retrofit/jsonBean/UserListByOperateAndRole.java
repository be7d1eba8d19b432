/*
 * Holds a parsed list of users with id, username and testShipmentNum. testShipmentNum alone has a
 * setter, so callers can overwrite the parsed count on each entry.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class UserListByOperateAndRole {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String username;
            /**
             * Starts at 0 when the payload lacks it, and setTestShipmentNum replaces it in place.
             */
            private int testShipmentNum;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public int getTestShipmentNum() {
                return testShipmentNum;
            }

            public void setTestShipmentNum(int testShipmentNum) {
                this.testShipmentNum = testShipmentNum;
            }
        }
    }
}
