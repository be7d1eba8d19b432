/*
 * Holds a list of entries with an address and a machineCode, both strings read through getters.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class MachineSaleStaticListBean {

    public static class InfoBean {

        /**
         * Null until assigned, so getList() can return null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String address;
            private String machineCode;

            public String getAddress() {
                return address;
            }

            public String getMachineCode() {
                return machineCode;
            }
        }
    }
}
