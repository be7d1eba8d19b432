/*
 * Contract for a per-machine order list. The Presenter requests one page for a machine and a time
 * range, the Model builds a list from the response bean and a keyword, and the View receives it
 * through initView.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.RashOrderListByMachine;

import java.util.List;

public interface CoinOrderListContract {

    interface Model{
        List<RashOrderListByMachine.InfoBean.ListBean> getListMode(RashOrderListByMachine.InfoBean bean, String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<RashOrderListByMachine.InfoBean.ListBean> list);
    }

    interface Presenter{
        /**
         * The page is passed as a String, so callers format the page number themselves.
         */
        void getOrderList(String machineNum,String startTime,String endTime,String page);

    }
}
