/*
 * Accumulates the rows of a paged machine scale list. Page "1" adopts the response's list, each
 * other page appends to it, and the running list is returned.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.SalesStatisticsContract2;
import com.lt.myapplication.bean.UmsScaleMachineBean;

import java.util.ArrayList;
import java.util.List;

public class SalesStatisticsMode2 implements SalesStatisticsContract2.Model {
    List<UmsScaleMachineBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<UmsScaleMachineBean.InfoBean.ListBean> setOrderListData(UmsScaleMachineBean orderBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = orderBean.getInfo().getList();

        } else {
            // Pages are appended in call order, so they must arrive in sequence for the rows to
            // stay ordered.
            listBeans.addAll(orderBean.getInfo().getList());
        }
        return listBeans;
    }
}
