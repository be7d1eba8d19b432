/*
 * Collects paged audit user entries into a single list that this model keeps for its whole life.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.UserListByAudit;
import com.lt.myapplication.MVP.contract.activity.Main14GeneralContract;

import java.util.ArrayList;
import java.util.List;

public class Main14GeneralModel implements Main14GeneralContract.Model {
    List<UserListByAudit.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<UserListByAudit.InfoBean.ListBean> getAccountRuleList(UserListByAudit.InfoBean listBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans.addAll(listBean.getList());
        } else {
            listBeans.addAll(listBean.getList());
        }
        return listBeans;
    }

}
