/*
 * Contract for a shelf list. searchOrderList takes a time range and an option, the Model builds
 * rows from a ShelvesListBean and a keyword, and setList shows them.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.List;

public interface GoodsShelfContract {

    interface Model{
       List<ShelvesListBean.InfoBean.ListBean> getListMode(ShelvesListBean bean,String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setList(List<ShelvesListBean.InfoBean.ListBean> list);
    }

    interface Presenter{
       void Cancel();
       void searchOrderList(String startTime,String endTime,String option);
    }
}
