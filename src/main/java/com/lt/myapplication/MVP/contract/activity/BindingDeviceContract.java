/*
 * Contract for binding or unbinding devices: Presenter searches with all-string filters and
 * changes one device's state, View gets rows with a String total, a separate int count and
 * bindSuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UnbindDeviceListBean;

import java.util.List;

public interface BindingDeviceContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */

        void setList(List<UnbindDeviceListBean.InfoBean.ListBean> data, String total);
        void setNum(int total);
        void bindSuccess();//绑定成功的回调
    }
    interface Model{

        List<UnbindDeviceListBean.InfoBean.ListBean> getListMode(UnbindDeviceListBean result, String message);
    }
    interface Presenter{

        void searchOrderList(String Keyword, String total, String status, String currentPage);

        void Cancel();

        /**
         * Ids are strings here while status is an int.
         */
        void bindOrUnBindDevice(int status, String machineId, String accountId);
    }
}
