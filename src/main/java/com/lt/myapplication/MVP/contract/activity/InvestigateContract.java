/*
 * Contract for a list queried by state. getModelListByState takes an int type, a search condition
 * and a time range, the Model builds rows with getListMode1 from the bean and a keyword, and
 * initView shows them.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

public interface InvestigateContract {

    interface Model{
       List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean bean,String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<InvestigateListBean.InfoBean.ListBean> list);
    }

    interface Presenter{
       void Cancel();
       void getModelListByState(int type, String searchCondition, String startTime, String endTime);
    }
}
