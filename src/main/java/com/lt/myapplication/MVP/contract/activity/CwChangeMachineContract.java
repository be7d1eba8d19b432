/*
 * Contract for editing a machine. getRoleList supplies role beans to initView. editMachineInfo
 * sends a request body map, and editSuccess receives a String result.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserRoleBean;

import java.util.List;
import java.util.Map;

public interface CwChangeMachineContract {

    interface Model{

    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void editSuccess(String str);
        void initView(List<UserRoleBean.InfoBean> userRoleList);
    }

    interface Presenter{
       void Cancel();
       void getRoleList();
      void editMachineInfo(Map<String, Object> requestBody);
    }
}
