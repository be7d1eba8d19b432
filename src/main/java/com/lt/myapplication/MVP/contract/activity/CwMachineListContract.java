/*
 * Contract for a paged machine list. getMachineList takes a page, a machine number, a map, a load
 * flag and a keyword. The View then has three entry points for the result: initView,
 * refreshAdapter and querySuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public interface CwMachineListContract {

    interface Model{
       List<String> getMenuList(int operate_code);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(MachineParamMaintainBean.InfoBean infoBean);
        /**
         * refreshAdapter takes the same isLoadModel flag that getMachineList accepts, so the View
         * can tell which kind of load produced the data.
         */
        void refreshAdapter(MachineParamMaintainBean.InfoBean info,boolean isLoadModel);
        void querySuccess(MachineParamMaintainBean maintainBean);
    }

    interface Presenter{
        List<String> getMenuList(int operate_code);
        /**
         * Here operate_code is a Map of request values, whereas getMenuList's operate_code is an
         * int.
         */
        void getMachineList(String page,String machineNum,Map<String,Object> operate_code,boolean isLoadModel,String keyWord);
    }
}
