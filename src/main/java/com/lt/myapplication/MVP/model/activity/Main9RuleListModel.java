/*
 * Keeps a paged list of a rule's users. Page "1" clears and refills it, and any other page,
 * including null, appends.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.myapplication.MVP.contract.activity.Main9RuleListContract;

import java.util.ArrayList;
import java.util.List;

public class Main9RuleListModel implements Main9RuleListContract.Model
{
    List<AccountUserListByRuleId.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<AccountUserListByRuleId.InfoBean.ListBean> getAccountRuleList(AccountUserListByRuleId.InfoBean result, String page)
    {
        if ("1".equals(page))
        {
            listBeans.clear();
            listBeans.addAll(result.getList());
        }else
            {
                listBeans.addAll(result.getList());
            }
        // Returns the stored list, not a copy, so it changes on the next call.
        return listBeans;
    }
}
