/*
 * Declares the roles for picking machines from a YlMachinList page. The view gets loading toggles,
 * the item list and a querySuccess callback. The presenter pages with string sizes and a parameter
 * map, and submits through setMachinList with an int mtctId, a pageSize string and a code.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;

import java.util.List;
import java.util.Map;

public interface Main9AddListContract {
    interface View {
        void loadingShow();

        void loadingDismiss();

        void querySuccess();

        void initView(List<YlMachinList.InfoBean.ListBean> mDatas);
    }
    interface Model {
        List<String> getMenuList(int type);

        List<YlMachinList.InfoBean.ListBean> getMenuList1(YlMachinList.InfoBean info, String json);
    }
    interface Presenter{
         List<String> getMenuList(int type);

         void getMachineList(String pageSize, String pageNum, Map<String,Object> paramsMap);

         void setMachinList(int mtctId, String pageSize, String code);
    }
}
