package com.lt.Utils.http.retrofit.jsonBean;

public class CashUserListByOperate {

    public static class InfoBean {

        public static class Map2Bean {

            public static class ListBean {

                private String username;

                public String getUsername() {
                    return username;
                }
            }
        }
    }
}
