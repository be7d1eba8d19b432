/*
 * Declares the roles for a map-linked list. The model maps either MapMachineListBean or
 * NewUserList data into typed lists. initView takes List<Object>, which is wide enough to hold
 * items from either mapping. The presenter pages by strings with a machineType and an int type.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.NewUserList;
import com.lt.myapplication.json_bean.MapMachineListBean;

import java.util.List;

public interface MapMachineContract {
    interface View {

        void initView(List<Object> mDatas);

        void loadingShow();

        void loadingDismiss();
    }

    interface Model {
        List<MapMachineListBean.InfoBean.ListBean> getMapList(MapMachineListBean info, String json);

        List<NewUserList.InfoBean.ListBean> getMapList1(NewUserList.InfoBean info, String code);
    }

    interface Presenter {
        void getMachineList(String pageSize, String pageNum, String machineType, int type);

        void Cancel();
    }
}
