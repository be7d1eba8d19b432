/*
 * Declares the roles for changing the users under a rule. The model maps AccountUserListByRuleId
 * data into a list, and can pack such a list into a TotalBean. The presenter loads users by code
 * and ruleId, and updates one user's rule entry.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

public interface Main9ChangeUserListContract {
    interface View {
        void loadingShow();

        void loadingDismiss();

        void querySuccess();

        void initView(List<AccountUserListByRuleId.InfoBean.ListBean> mDatas);

    }

    interface Model {
        List<AccountUserListByRuleId.InfoBean.ListBean> getAccountRuleList(AccountUserListByRuleId.InfoBean info, String json);
        TotalBean getJson(List<AccountUserListByRuleId.InfoBean.ListBean> totalList);
    }
    interface Presenter{
        TotalBean getJson(List<AccountUserListByRuleId.InfoBean.ListBean> totalList);

        /**
         * isDown is an int in this signature, not the boolean used by the isDown parameter of
         * Main7MachineListContract.
         */
        void getData(String code,final String ruleId,int isDown);

        /**
         * isTrue travels as a String here, not as a boolean.
         */
        void upData(int id,final String rulePersonId, String isTrue);
    }
}
