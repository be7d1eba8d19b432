/*
 * Holds parsed data: InfoBean pairs a shipmentNum count with a list whose entries carry only
 * username. The outer class has no fields, and getList returns null when nothing filled the list.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class ShipmentOrderByUsername {

    public static class InfoBean {

        private List<ListBean> list;
        private int shipmentNum;

        public List<ListBean> getList() {
            return list;
        }

        public int getShipmentNum() {
            return shipmentNum;
        }

        public static class ListBean {

            private String username;

            public String getUsername() {
                return username;
            }
        }
    }
}
