/*
 * Declares the roles for two expiry-related lists. initView receives HadExpireOperateList items
 * together with their InfoBean. initView2 receives only SpaceExpireOperateBean items. The model
 * maps an InfoBean plus a JSON string into the first list. The presenter offers one request paged
 * by strings with a days argument, and one request keyed only by code.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.HadExpireOperateList;
import com.lt.Utils.http.retrofit.jsonBean.SpaceExpireOperateBean;

import java.util.List;

public interface Main7OutTimeUserContract {
    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<HadExpireOperateList.InfoBean.ListBean> mDatas,HadExpireOperateList.InfoBean info);
        void initView2(List<SpaceExpireOperateBean.InfoBean.ListBean> mDatas);
    }
    interface Model{
        public List<HadExpireOperateList.InfoBean.ListBean> setData(HadExpireOperateList.InfoBean info, String json);

    }
    interface Presenter{
        void getMachineList(String pageSize, String pageNum, String days, String code);

        void getSpaceExpireOperate(String code);

    }
}
