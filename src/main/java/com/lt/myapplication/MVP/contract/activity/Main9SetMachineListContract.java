/*
 * Declares the roles for setting machines from a YlMachinList page. These match the roles in
 * Main9AddListContract, except the submit call is upDataMachine, with an int mtctIds and a code,
 * rather than setMachinList. The view gets loading toggles, querySuccess and the item list.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;

import java.util.List;
import java.util.Map;

public interface Main9SetMachineListContract {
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

    interface Presenter {
        List<String> getMenuList(int type);

        void getMachineList(String pageSize, String pageNum, Map<String, Object> paramsMap);

        void upDataMachine(int mtctIds,String code1);
    }
}
