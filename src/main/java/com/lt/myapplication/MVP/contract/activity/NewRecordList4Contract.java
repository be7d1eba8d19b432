/*
 * Roles for a record list of OrderMaterialList data between two dates. The presenter's
 * searchOrderList takes drawStart, drawEnd and a parameter map. The model turns the data and a
 * path string into untyped rows and builds a menu from an int status. The view's setList gets the
 * rows back with the same two date strings, so it can show the range the rows came from.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.OrderMaterialList;

import java.util.List;
import java.util.Map;

public interface NewRecordList4Contract {

    interface Model {
        List<String> getOpList();

        /**
         * 得到列表数据
         */
        List<Object> getListMode(OrderMaterialList data, String path);

        /**
         * 得到具体启用/禁用列表
         */
        List<String> getMoreMenu(int status);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        /**
         * @param list
         * @param drawStart
         * @param drawEnd
         */
        void setList(List<Object> list, String drawStart, String drawEnd);

        void adSuccess();
    }

    interface Presenter {
        /**
         * 得到菜单列表
         *
         * @param status
         * @return
         */
        List<String> getMoreMenu(int status);

        /**
         * 得到menu
         *
         * @return
         */
        List<String> getContent();

        /**
         * map;// telemId:机器id
         * drawStart:取货的开始时间 yyyy-MM-dd
         * drawEnd:结束时间 yyyy-MM-dd
         */
        void searchOrderList(String drawStart, String drawEnd, Map<String, Object> map);

        void Cancel();

    }

}
