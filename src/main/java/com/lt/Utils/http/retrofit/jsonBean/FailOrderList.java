/*
 * Holds a list of failed-order entries. Each entry carries brewingTime, goodsName, machineCode,
 * operateCode, orderNo, remark and tasteName, all as strings read through getters.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class FailOrderList {

    public static class InfoBean {

        private List<ListBean> list;

        /**
         * Null until assigned, so callers of getList() get null in that case.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * brewingTime is a String like the rest, so no time parsing happens in this class and
             * an unset value is null.
             */
            private String brewingTime;
            private String goodsName;
            private String machineCode;
            private String operateCode;
            private String orderNo;
            private String remark;
            private String tasteName;

            public String getBrewingTime() {
                return brewingTime;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public String getOperateCode() {
                return operateCode;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getRemark() {
                return remark;
            }

            public String getTasteName() {
                return tasteName;
            }
        }
    }
}
