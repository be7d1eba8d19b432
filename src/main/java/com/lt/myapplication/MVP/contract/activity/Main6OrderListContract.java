/*
 * Declares the layers of a failed order list. Presenter searches a time range with a parameter
 * map. Model builds rows from the InfoBean and a type, and View shows them.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.FailOrderList;

import java.util.List;
import java.util.Map;

public interface Main6OrderListContract {

    interface View{
        void setList(List<FailOrderList.InfoBean.ListBean> list);
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        /**
         * Builds rows from the InfoBean and a String type.
         */
        List<FailOrderList.InfoBean.ListBean> setOrderListData(FailOrderList.InfoBean orderBean, String type);
    }

    interface Presenter{
        void Cancle();
        /**
         * The start and end times are separate from the params map.
         */
        void searchOrderList( String startTime, String endTime, Map<String,Object> params);
    }
}
