/*
 * Contract for a paged list per machine. The Presenter takes a page, a machine number and a map,
 * the Model builds a list from the response InfoBean and a search string, and the View receives it
 * through initView.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.SaleStaticMessageListBean;

import java.util.List;
import java.util.Map;

public interface CrashMessageContract {

    interface Model{
        List<SaleStaticMessageListBean.InfoBean.ListBean> getListMode(SaleStaticMessageListBean.InfoBean info, String search);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<SaleStaticMessageListBean.InfoBean.ListBean> list);
    }

    interface Presenter{
        /**
         * Although it is named accountStatus, the argument is a Map of String keys to Object
         * values rather than a single status.
         */
        void getUserList( String page,String machineNum, Map<String, Object> accountStatus);
    }
}
