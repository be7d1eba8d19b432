/*
 * Declares the roles for a paged YlMachinList machine list. The view receives the items and a
 * separate int through setNum. The model maps an InfoBean plus JSON into items and builds menu
 * strings by int type. The presenter pages with a parameter map.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;

import java.util.List;
import java.util.Map;

public interface Main9MachineListContract {
    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(List<YlMachinList.InfoBean.ListBean> mDatas);
        void setNum(int num);
    }
    interface Model {
        List<YlMachinList.InfoBean.ListBean> getMenuList1(YlMachinList.InfoBean info, String json);
        List<String> getMenuList(int type);
    }
    interface Presenter{
         void getMachineList(String pageSize, String pageNum, Map<String,Object> paramsMap);
         List<String> getMenuList(int type);
    }
}
