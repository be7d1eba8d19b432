/*
 * Contract for allotting devices across two machine bean types, AfterMachineBean and
 * SaleMachineBean. Each type has its own Model builder and its own View callback, initView and
 * initView2. bindMachine and bindAllot both take request body maps and report through addSuccess,
 * and setNum delivers an int count.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;

import java.util.List;
import java.util.Map;

public interface CwshAllotDeviceContract {

    interface Model{
       List<String> getMenuList();
       /**
        * Both list builders take an int type alongside the response info, matching the int type
        * that getModelListByState receives.
        */
       List<AfterMachineBean.InfoBean.ListBean> getAfterList(AfterMachineBean.InfoBean info,int type);
       List<SaleMachineBean.InfoBean.ListBean> getSaleList(SaleMachineBean.InfoBean info,int type);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<AfterMachineBean.InfoBean.ListBean> list);
        void initView2(List<SaleMachineBean.InfoBean.ListBean> list);
        void addSuccess();
        void setNum(int num);
    }

    interface Presenter{
       void Cancel();
        List<String> getMenu();
        /**
         * One Presenter call serves both bean types, so the int type decides which list and
         * callback apply.
         */
        void getModelListByState(int type, String searchCondition, Map<String, Object> requestBody );

        void bindMachine(Map<String, Object> requestBody);
        void bindAllot( Map<String, Object> requestBody);
    }
}
