/*
 * Declares roles in which the model packs YlUserListBean items and an int allotType into a
 * TotalBean. The presenter exposes the same getJson plus an upData call. The view only gets
 * loading toggles and querySuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

public interface Main9AddUserListContract {

    interface View{

        void loadingShow();

        void loadingDismiss();

        void querySuccess();
    }

    interface Model{
        TotalBean getJson(List<YlUserListBean.InfoBean.ListBean> totalList, int allotType);
    }
    interface Presenter{

        void upData(int mtctId, String pageSize, String code);
        TotalBean getJson(List<YlUserListBean.InfoBean.ListBean> totalList, int allotType);
    }
}
