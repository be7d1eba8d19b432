/*
 * Declares the layers of a renewal order check list. Presenter pages orders filtered by order, a
 * start and end, and a type, with a refresh flag. View receives the rows.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;

import java.util.List;

public interface Main14OrderCheckContract {

    interface View{

        void initView(List<RenewOrderList.InfoBean.ListBean> user);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        List<RenewOrderList.InfoBean.ListBean> getMenuList1(RenewOrderList.InfoBean infoBean, String key);
    }

    interface Presenter{

        /**
         * Every filter is a String apart from the boolean isRefresh.
         */
        void getMachineList(String pageNum, String order, String start, String end, String type, boolean isRefresh);

    }
}
