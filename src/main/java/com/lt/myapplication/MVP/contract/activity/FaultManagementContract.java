/*
 * Contract for a paged fault list. One Presenter call carries an operate id, an int page, a time
 * range, an option and an int screenState, and the rows arrive through setList.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.FaultMangementBean;

import java.util.List;

public interface FaultManagementContract {

    interface Model{

    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setList(List<FaultMangementBean.InfoBean.ListBean> list);
    }

    interface Presenter{

        void getGenertAgentList(String operateId, int page, String startTime, String endTime, String option, int screenState);
    }
}
