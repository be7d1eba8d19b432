/*
 * getModelListByState filters by int state, a date range, an int user id and a type. The model
 * maps an InvestigateListBean to the rows initView receives. Menu strings come from the
 * presenter's getMenu, which has the same no-argument shape as the model's getMenuList.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

public interface SeeModeContract {
    interface Model {
        List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean bean, String type);
        List<String> getMenuList();
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(List<InvestigateListBean.InfoBean.ListBean> list);
    }

    interface Presenter {

        void getModelListByState(int state, String startTime, String endTime, int userId, String type);

        /**
         * Named onCancle, not Cancel as in the sibling contracts, so a call written as Cancel()
         * will not compile against this presenter.
         */
        void onCancle();

        List<String> getMenu();
    }
}
