/*
 * InfoBean wraps a list of replenishment rows. Each row has material fields (name, image URL,
 * flag, price, unit flag) and a count, plus a machine code, operate value, user name and create
 * time, all strings with getters only.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class ReplenishmentOrderListBean1 {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String createTime;
            /**
             * Field names mix snake_case and camelCase, and the getters keep each name as written
             * (getMachine_code, getCreateTime). Renaming a field changes the key that a name-based
             * mapper reads.
             */
            private String machine_code;
            private String material_flag;
            private String material_price;
            private String material_url;
            private String name;
            /**
             * num and material_price are text, so parse both before multiplying them.
             */
            private String num;
            private String operate;
            private String unit_flag;
            private String username;

            public String getCreateTime() {
                return createTime;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public String getMaterial_flag() {
                return material_flag;
            }

            public String getMaterial_price() {
                return material_price;
            }

            public String getMaterial_url() {
                return material_url;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getOperate() {
                return operate;
            }

            public String getUnit_flag() {
                return unit_flag;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
