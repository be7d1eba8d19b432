/*
 * Holds an int isClcsShow next to a list of entries with code, name and test_code strings, all
 * read through getters.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class MachineGetclcs {

    public static class InfoBean {

        /**
         * An int that reads 0 when unset; this class gives no meaning to its values.
         */
        private int isClcsShow;
        private List<ListBean> list;

        public int getIsClcsShow() {
            return isClcsShow;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String code;
            private String name;
            private String test_code;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getTest_code() {
                return test_code;
            }
        }
    }
}
