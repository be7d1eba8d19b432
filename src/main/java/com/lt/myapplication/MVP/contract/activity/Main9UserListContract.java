/*
 * Declares the roles for a paged AccountUserListByRuleId user list. The presenter takes string
 * page size and number, an int type and a criteria string. Both model and presenter build menu
 * strings from an int type.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;

import java.util.List;

public interface Main9UserListContract {
    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<AccountUserListByRuleId.InfoBean.ListBean> mDatas);

    }
    interface Model {
        List<String> getMenuList(int type);
        List<AccountUserListByRuleId.InfoBean.ListBean> getAccountRuleList(AccountUserListByRuleId.InfoBean info, String json);
    }
    interface Presenter{
         List<String> getMenuList(int type);
         void getMachineList(String pageSize, String pageNum,final int type, String criteria);
    }
}
