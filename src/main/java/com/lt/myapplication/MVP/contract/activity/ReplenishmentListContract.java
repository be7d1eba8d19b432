/*
 * Declares the roles for a filtered replenishment list. The presenter's searchOrderList takes a
 * date range, a time, a machine code, a status and a user id. The model flattens a
 * ReplenishmentList response and a time string into ListBean rows for setList, and the view also
 * offers loadingShow and loadingDismiss.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ReplenishmentList;

import java.util.List;

public interface ReplenishmentListContract {
    interface Model {
        List<ReplenishmentList.InfoBean.ListBean> setOrderListData(ReplenishmentList bean, String time);
    }

    interface View {
        void setList(List<ReplenishmentList.InfoBean.ListBean> pageList);

        void loadingShow();

        void loadingDismiss();
    }

    interface Presenter {
        void searchOrderList(String startTime, String endTime, String time, String machineCode, String status, String userId);

        void Cancel();
    }
}
