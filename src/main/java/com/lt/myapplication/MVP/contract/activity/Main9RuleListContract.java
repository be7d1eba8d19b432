/*
 * Declares the roles for a paged list of AccountUserListByRuleId users. The presenter's getData
 * takes string page size and number, an int type and a code. The model maps an InfoBean plus JSON
 * into the list that initView receives.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;

import java.util.List;

public interface Main9RuleListContract {
    interface View{

        void loadingShow();

        void loadingDismiss();

        void initView(List<AccountUserListByRuleId.InfoBean.ListBean> mDatas);
    }

    interface Model{
        List<AccountUserListByRuleId.InfoBean.ListBean> getAccountRuleList(AccountUserListByRuleId.InfoBean info, String json);
    }
    interface Presenter{
        void getData(String pageSize, String pageNum,final int type,String code);

    }
}
