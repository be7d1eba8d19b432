/*
 * Declares the layers of a per-user coin record list. Presenter queries by code and a start and
 * end value. View receives the rows along with a String.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.RashRecordListByUserId;

import java.util.List;

public interface MachineCoinListContract {

    interface View{
        /**
         * Passes the String use alongside the list.
         */
        void initView(List<RashRecordListByUserId.InfoBean.ListBean> list, String use);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        /**
         * Maps the InfoBean and a code into ListBean rows.
         */
        List<RashRecordListByUserId.InfoBean.ListBean> getListMode(RashRecordListByUserId.InfoBean infoBean, String  code);
    }

    interface Presenter{
        void getUserCoinList(String code,String star,String end);

    }
}
