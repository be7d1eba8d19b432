/*
 * Roles for a record screen built from ReplenishmentOrderListBean1 data. The model yields an
 * operation list, untyped rows from the data and a type1 string, and a menu chosen by an int
 * status. The presenter re-exposes that menu, gives its content list, and sends getVipCount a
 * userId with a parameter map.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.ReplenishmentOrderListBean1;

import java.util.List;
import java.util.Map;

public interface NewRecordContract {

    interface Model {
        List<String> getOpList();

        /**
         * 得到列表数据
         */
        List<Object> getListMode(ReplenishmentOrderListBean1.InfoBean data, String type1);

        /**
         * 得到具体启用/禁用列表
         */
        List<String> getMoreMenu(int status);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<Object> list);

        void adSuccess();
    }

    interface Presenter {
        List<String> getMoreMenu(int status);

        List<String> getContent();



        /**
         * 得到vip和权限数量
         *
         * @param userId
         * @param map
         */
        void getVipCount(String userId, Map<String, Object> map);

    }

}
