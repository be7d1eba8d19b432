/*
 * getMachineList takes an id, a date range and a type string. The model maps a VipSaveListBean and
 * a type to ListBean rows for setList, and the view also has the loading pair.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.VipSaveListBean;

import java.util.List;

public interface VipSaveListContract {
    interface Model {
        List<VipSaveListBean.InfoBean.ListBean> getListMode(VipSaveListBean addressList, String type);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<VipSaveListBean.InfoBean.ListBean> listBeans);
    }

    interface Presenter {

        void getMachineList(String id, String startTime, String endTime,String type);

        void Cancel();

    }
}
