/*
 * Declares the layers of a machine list screen. It has the same View and Model callbacks as the
 * assist machine list. Presenter pages either general machines or sale machines with matching
 * signatures, and supplies menus by int type.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AfterMachineAllBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public interface Main6MachineListContract {

    interface View{
        void querySuccess(MachineParamMaintainBean bean);

        /**
         * Receives the rows with a boolean type.
         */
        void refreshAdapter(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean type);

        void initView(List<MachineParamMaintainBean.InfoBean.ListBean> list);

        void initView2(AfterMachineAllBean.InfoBean list);

        void setNum(int num);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        /**
         * Filters the InfoBean by code into ListBean rows.
         */
        List<MachineParamMaintainBean.InfoBean.ListBean> getListMode(MachineParamMaintainBean.InfoBean infoBean, String  code);

        List<String> getMenuList(int type);
    }

    interface Presenter{

        void getMachineList(String key,String SM4, Map<String, Object> map, boolean isRefresh, String code);
        List<String> getMenuList(int type);
        /**
         * Takes the same parameters as getMachineList, so callers can switch between the two calls
         * without rebuilding inputs.
         */
        void getSaleMachineList(String key,String SM4, Map<String, Object> map, boolean isRefresh, String code);
    }
}
