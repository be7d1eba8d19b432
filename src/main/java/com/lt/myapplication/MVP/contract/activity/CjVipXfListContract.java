/*
 * Contract for a paged consumption list: Model maps an InfoBean and page string to rows, and View
 * gets those rows either through initView or through querySuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.VipConsumptionBean;

import java.util.List;

public interface CjVipXfListContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(List<VipConsumptionBean.InfoBean.ListBean> data);

        void querySuccess(List<VipConsumptionBean.InfoBean.ListBean> data);
    }
    interface Model{

        List<VipConsumptionBean.InfoBean.ListBean> getListMode(VipConsumptionBean.InfoBean result, String currentPage);
    }
    interface Presenter{

        /**
         * Both parameters are strings, and this Presenter has no Cancel.
         */
        void getList(String toString, String vmax);

    }
}
