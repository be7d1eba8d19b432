/*
 * Contract for a device list with two paged searches, one by date range and one by model id, with
 * View receiving rows with an int total and a separate count.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ModeDeviceListBean;

import java.util.List;

public interface BindDeviceContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */
        void setNum(int data);
        void setList(List<ModeDeviceListBean.InfoBean.ListBean> result, int total);
    }
    interface Model{

        List<ModeDeviceListBean.InfoBean.ListBean> getListMode(ModeDeviceListBean result, String message);
    }
    interface Presenter{

        void searchOrderList(String startDate, String endDate, int currentPage, String keyword);

        void Cancel();

        /**
         * Here total is a String, while setList reports total as an int.
         */
        void searchAdminOrderList(String modelId, String keyword, int currentPage, String total);
    }
}
