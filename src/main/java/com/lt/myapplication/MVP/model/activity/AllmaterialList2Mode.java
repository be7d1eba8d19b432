/*
 * Accumulates per-username replenishment total rows over pages, starting over whenever the page is
 * "1".
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AllmaterialList2Contract;
import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;

import java.util.ArrayList;
import java.util.List;

public class AllmaterialList2Mode implements AllmaterialList2Contract.Model{
    List<ReplenishmentTotalListByUsername.InfoBean.ListBean>listBeans = new ArrayList<>();
    @Override
    public List<ReplenishmentTotalListByUsername.InfoBean.ListBean> setOrderListData(ReplenishmentTotalListByUsername.InfoBean orderBean, String page) {
        // The returned list is the stored one, so a page "2" call grows the list a caller already
        // holds; for example, 10 rows become 18 after 8 more arrive.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans =orderBean.getList();
        }else {
            listBeans.addAll(orderBean.getList());
        }
        return listBeans;
    }
}
