/*
 * Declares the roles for a repair detail screen that shows MaintainXqListBean rows. The model has
 * two mappings, getListMode and getListMode1, from the same ShRepairList.InfoBean. The presenter
 * has two getUserList variants, each taking a parameter map, plus Cancel. Both model and presenter
 * expose getTelPhone, which returns an InfoBean rather than a string.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.ShRepairList;
import com.lt.myapplication.bean.MaintainXqListBean;

import java.util.List;
import java.util.Map;

public interface Main7RepairListXqContract {
    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<MaintainXqListBean> mDatas);
    }
    interface Model{
        List<MaintainXqListBean> getListMode(ShRepairList.InfoBean info);
        List<MaintainXqListBean> getListMode1(ShRepairList.InfoBean info);
        ShRepairList.InfoBean getTelPhone();

    }
    interface Presenter{
        void Cancel();

        void getUserList(Map<String, Object> paramsMap);

        void getUserList1(Map<String, Object> paramsMap);

        ShRepairList.InfoBean getTelPhone();

    }
}
