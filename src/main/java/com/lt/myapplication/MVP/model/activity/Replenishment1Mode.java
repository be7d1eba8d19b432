/*
 * Accumulates the rows of a paged replenishment detail list. Page "1" adopts the response's list,
 * and any other page value appends to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.Replenishment1Contract;
import com.lt.myapplication.json_bean.RepleshXqListBean;

import java.util.ArrayList;
import java.util.List;

public class Replenishment1Mode implements Replenishment1Contract.Model {
    List<RepleshXqListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<RepleshXqListBean.InfoBean.ListBean> setOrderListData(RepleshXqListBean replenishmentList, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            // From here on the field is the response's own list, so appends on later pages go into
            // that object.
            listBeans = replenishmentList.getInfo().getList();
        } else {
            listBeans.addAll(replenishmentList.getInfo().getList());
        }
        return listBeans;
    }
}
