/*
 * Contract for goods on one shelf. searchOrderList adds a shelf number to the usual time range and
 * option, and setList receives AddGoodXqLisBean rows built by the Model with a keyword.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AddGoodXqLisBean;

import java.util.List;

public interface GoodsListContract {

    interface Model{
       List<AddGoodXqLisBean.InfoBean.ListBean> getListMode(AddGoodXqLisBean bean,String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setList(List<AddGoodXqLisBean.InfoBean.ListBean> materialListBeans);
    }

    interface Presenter{
       void Cancel();
       void searchOrderList(String startTime,String endTime,String option,String shelfNumber);
    }
}
