/*
 * Roles for an operating-data list. The model filters OperatingData by search text into ListBean
 * rows for setList. setTypeList takes a separate list of CoolectionWorkBean rows, the view-side
 * counterpart of getOperateRecordType.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.dialog.CoolectionWorkBean;
import com.lt.myapplication.json_bean.OperatingData;

import java.util.HashMap;
import java.util.List;

public interface OperatingDataContract {

    interface Model {
        List<OperatingData.InfoBean.ListBean> getListMode(OperatingData data, String search);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<OperatingData.InfoBean.ListBean> list);

        void setTypeList(List<CoolectionWorkBean.InfoBean.ListBean> list);
    }

    interface Presenter {
        /**
         * Dates, type, search and paging all travel as Strings, with a HashMap for any further
         * parameters.
         */
        void searchOrderList(String userId, String startDate, String endDate, String type, String search, String pageNum, String pageSize, HashMap<String, Object> map);

        void Cancel();

        void getOperateRecordType();

    }

}
