/*
 * Holds a parsed list whose entries each carry goodsName, machineCode and username. It combines
 * the single keys of the three ShipmentOrderBy classes but has no shipmentNum count.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class TestShipmentOrderList {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goodsName;
            private String machineCode;
            private String username;

            public String getGoodsName() {
                return goodsName;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
