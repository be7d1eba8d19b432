/*
 * Declares the layers of an order list under sub accounts. Presenter searches a time range with a
 * filter map. Model turns the InfoBean into rows, and View shows them.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.UmsOrderList;

import java.util.List;
import java.util.Map;

public interface Main10SubAccountListContract {

    interface View{
        void setList(List<UmsOrderList.InfoBean.ListBean> list);
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        /**
         * Builds rows from the InfoBean and a String type.
         */
        List<UmsOrderList.InfoBean.ListBean> setOrderListData(UmsOrderList.InfoBean orderBean, String type);
    }

    interface Presenter{
        void Cancle();
        /**
         * The start and end times are separate from the map of other filters.
         */
        void searchOrderList(String startTime, String endTime, Map<String, Object> map);
    }
}
