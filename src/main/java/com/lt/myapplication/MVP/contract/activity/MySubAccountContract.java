/*
 * Roles for a sub-account list. The presenter fetches by userId and keyword. The model filters an
 * AccountRuleListByUserId.InfoBean by search text into rows for initView.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AccountRuleListByUserId;

import java.util.List;

public interface MySubAccountContract {

    interface Model {
        List<AccountRuleListByUserId.InfoBean.ListBean> getAccountRuleList(AccountRuleListByUserId.InfoBean info, String search);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(List<AccountRuleListByUserId.InfoBean.ListBean> data);

    }

    interface Presenter {

        void getUserList(String userId,String keyword);

    }

}
