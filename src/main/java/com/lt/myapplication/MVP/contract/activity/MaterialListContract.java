/*
 * Declares the roles for a paged OrderMaterialGroupList screen. The presenter searches with string
 * page size and number plus a parameter map. The model maps an InfoBean and JSON into the list
 * that setList receives.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.OrderMaterialGroupList;

import java.util.List;
import java.util.Map;

public interface MaterialListContract {
    interface View{

        void loadingShow();

        void loadingDismiss();

        void setList(List<OrderMaterialGroupList.InfoBean.ListBean> mDatas);
    }
    interface Model{
       List<OrderMaterialGroupList.InfoBean.ListBean> setOrderListData(OrderMaterialGroupList.InfoBean info, String json);
    }
    interface Presenter{
        void searchOrderList(String pageSize, String pageNum, Map<String, Object> paramsMap);
    }
}
