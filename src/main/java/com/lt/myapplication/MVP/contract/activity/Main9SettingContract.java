/*
 * Declares the roles for a paged AccountRuleList rule list. The presenter fetches rules by string
 * page size, number and code, and adds rules with addNewRules. Unlike sibling contracts,
 * querySuccess takes an int type.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AccountRuleList;

import java.util.List;

public interface Main9SettingContract {
    interface View {
        void loadingShow();

        void loadingDismiss();

        void querySuccess(int type);

        void initView(List<AccountRuleList.InfoBean.ListBean> mDatas);
    }

    interface Model {
        List<String> getMenuList(int type);

        List<AccountRuleList.InfoBean.ListBean> getAccountRuleList(AccountRuleList.InfoBean info, String json);
    }

    interface Presenter {
        List<String> getMenuList(int type);

        void getRuleList(String pageSize, String pageNum, String code);

        void addNewRules(String code3);
    }
}
