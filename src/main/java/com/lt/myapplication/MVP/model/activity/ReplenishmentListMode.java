/*
 * Accumulates the rows of a paged replenishment list across loads and returns the running list
 * after each response.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ReplenishmentListContract;
import com.lt.myapplication.json_bean.ReplenishmentList;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentListMode implements ReplenishmentListContract.Model {
    List<ReplenishmentList.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<ReplenishmentList.InfoBean.ListBean> setOrderListData(ReplenishmentList replenishmentList, String page) {
        // Page "1" drops earlier rows by adopting the response's list. Any other page, including
        // null, appends.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans=replenishmentList.getInfo().getList();
        }else {
            listBeans.addAll(replenishmentList.getInfo().getList());
        }
        return listBeans;
    }
}
