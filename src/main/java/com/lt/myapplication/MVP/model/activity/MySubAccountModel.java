/*
 * Keeps the account rule list across paged requests: page "1" empties the stored list and refills
 * it, while any other page value appends the new items.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.AccountRuleListByUserId;
import com.lt.myapplication.MVP.contract.activity.MySubAccountContract;

import java.util.ArrayList;
import java.util.List;

public class MySubAccountModel implements MySubAccountContract.Model {

    List<AccountRuleListByUserId.InfoBean.ListBean> listBeans = new ArrayList<>();
    @Override
    public List<AccountRuleListByUserId.InfoBean.ListBean> getAccountRuleList(AccountRuleListByUserId.InfoBean result,String page) {
        if ("1".equals(page)){
            listBeans.clear();
            listBeans.addAll(result.getList());
        }else {
            listBeans.addAll(result.getList());
        }
        // The same stored list object is returned each time, so earlier callers see later pages
        // arrive in it.
        return listBeans;
    }
}
