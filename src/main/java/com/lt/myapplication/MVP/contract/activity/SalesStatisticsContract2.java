/*
 * Declares the roles for per-account machine statistics. getUmsAccountMachineListByUserId takes a
 * type, a date range and an account. The model maps a UmsScaleMachineBean and a time string to the
 * rows setList receives, and the view has a separate setNoDataList callback that takes no data.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.UmsScaleMachineBean;

import java.util.List;

public interface SalesStatisticsContract2 {
    interface Model {
        List<UmsScaleMachineBean.InfoBean.ListBean> setOrderListData(UmsScaleMachineBean bean,String time);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<UmsScaleMachineBean.InfoBean.ListBean> listBeans);

        void setNoDataList();
    }

    interface Presenter {

        void getUmsAccountMachineListByUserId(String type, String startTime, String endTime, String account);

        void Cancel();

    }
}
