package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class GoodsNameListByMachineCode {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
        }
    }
}
