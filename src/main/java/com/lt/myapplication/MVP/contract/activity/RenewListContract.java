/*
 * Roles for renewal order details. The presenter searches by userId, a date range and renewNodeId.
 * The model maps a RenewOrderDetailBean by type into ListBean rows for setList.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.RenewOrderDetailBean;

import java.util.List;

public interface RenewListContract {

    interface Model {
        List<RenewOrderDetailBean.InfoBean.ListBean> setOrderListData(RenewOrderDetailBean info, String type);
    }

    interface View {

        void loadingShow();

        void loadingDismiss();
        void setList(List<RenewOrderDetailBean.InfoBean.ListBean> data);
    }

    interface Presenter {

        void searchOrderList(String userId, String startDate, String endDate,String renewNodeId);
        void Cancel();

    }

}
