/*
 * Holds a list of entries pairing an int goodsId and goodsName with an int tasteId and tasteName,
 * read through getters only.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class GoodsNameListByMachineCode {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The ids are ints and read 0 when unset; the names are strings and read null.
             */
            private int goodsId;
            private String goodsName;
            private int tasteId;
            private String tasteName;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getTasteId() {
                return tasteId;
            }

            public String getTasteName() {
                return tasteName;
            }
        }
    }
}
