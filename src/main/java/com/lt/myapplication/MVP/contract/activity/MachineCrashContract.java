/*
 * Declares the layers of a crash record list. Presenter searches a time range plus a map of
 * further filters. Model turns the response into rows, and View shows them.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MachineCrashListBean;

import java.util.List;
import java.util.Map;

public interface MachineCrashContract {

    interface View{
        void setList(List<MachineCrashListBean.InfoBean.ListBean> list);
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        /**
         * Builds rows from the whole MachineCrashListBean and a String type.
         */
        List<MachineCrashListBean.InfoBean.ListBean> setOrderListData(MachineCrashListBean orderBean, String type);
    }

    interface Presenter{
        void Cancel();

        /**
         * Start and end times are passed separately from the map of other filters.
         */
        void searchOrderList(String startTime,String endTime, Map<String,Object> map);
    }
}
