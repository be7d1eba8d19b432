/*
 * Holds parsed data: InfoBean pairs a shipmentNum count with a list whose entries carry only
 * machineCode. The outer class has no fields of its own, and getList returns null when nothing
 * filled it.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class ShipmentOrderByMachine {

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

            private String machineCode;

            public String getMachineCode() {
                return machineCode;
            }
        }
    }
}
