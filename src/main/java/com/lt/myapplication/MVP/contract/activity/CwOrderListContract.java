/*
 * Contract for an order list searched by time range and option. The Model turns the response into
 * the list handed to setList.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.RenewListBean;

import java.util.List;

public interface CwOrderListContract {

    interface Model{
        /**
         * Besides the response bean, the Model takes an order code and an int screenState when
         * building the list.
         */
        List<RenewListBean.InfoBean.ListBean> setOrderListData(RenewListBean data, String orderCode, int screenState);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setList(List<RenewListBean.InfoBean.ListBean> list);
    }

    interface Presenter{
       void Cancel();
       void searchOrderList(String startTime,String endTime,String option);
    }
}
