/*
 * Declares the roles for a replenishment detail screen. The presenter's searchOrderList takes a
 * date range, a time and a machine code. The model turns a RepleshXqListBean and a time string
 * into the ListBean rows that the view's setList receives.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.RepleshXqListBean;

import java.util.List;

/**
 * 人员补货->详情
 */
public interface Replenishment1Contract {
    interface Model {
        List<RepleshXqListBean.InfoBean.ListBean> setOrderListData(RepleshXqListBean bean, String time);
    }

    interface View {
        void setList(List<RepleshXqListBean.InfoBean.ListBean> pageList);

    }

    interface Presenter {
        void searchOrderList(String startTime, String endTime, String time, String machineCode);

        void Cancel();
    }
}
