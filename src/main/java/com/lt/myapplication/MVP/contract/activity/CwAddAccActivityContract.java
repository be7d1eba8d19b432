/*
 * Contract for creating accounts. getRoleList delivers role beans through initView. addAccount
 * reports through addSuccess with a String, and creatSuccess takes no data. The three keyword and
 * time-range calls share one argument pattern.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserRoleBean;

import java.util.List;

public interface CwAddAccActivityContract {

    interface Model{

    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<UserRoleBean.InfoBean> list);
        void addSuccess(String str);
        void creatSuccess();
    }

    interface Presenter{
       void Cancel();
       void getRoleList();
       void addAccount(String editName, String role, String machineEndTimes, String po);
       void getUserByOperate(String keyword, String startTime, String endTime) ;
        void addCjAccount( String keyword, String startTime, String endTime) ;
        /**
         * The machine id list is passed as a single String rather than as a List.
         */
        void   saleCreateGenertAgent(String machineIdList, String keyword, String startTime, String endTime) ;
    }
}
