/*
 * Holds a list of entries that each carry a machineCode, together with an int total.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class MachineListByOperate {

    public static class InfoBean {

        private List<ListBean> list;
        /**
         * total is kept as its own field and is never computed from list.size() here.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String machineCode;

            public String getMachineCode() {
                return machineCode;
            }
        }
    }
}
