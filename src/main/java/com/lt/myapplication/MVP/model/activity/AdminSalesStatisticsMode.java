/*
 * Keeps three paged lists for pre-order, order and device-sale results, each in its own field so
 * paging one never disturbs another. Each setter unwraps getInfo().getList() from the response.
 * Page "1" replaces the stored list, any other page appends to it, and the stored list itself is
 * returned.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdminSalesStatisticsContract;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class AdminSalesStatisticsMode implements AdminSalesStatisticsContract.Model {
    List<PreOrderListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<DeviceSaleBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<OrderBean.InfoBean.ListBean> listBean2 = new ArrayList<>();
    @Override
    public List<PreOrderListBean.InfoBean.ListBean> setOrderListData(PreOrderListBean orderBean, String page, int pos) {
        // Example: page "1" with 20 rows returns 20; page "2" with 15 more returns the same list,
        // now holding 35.
        if (("1").equals(page)) {
            listBeans.clear();
            listBeans = orderBean.getInfo().getList();
        } else {
            listBeans.addAll(orderBean.getInfo().getList());
        }
        return listBeans;
    }
    @Override
    public List<OrderBean.InfoBean.ListBean> setOrderListData1(OrderBean orderBean, String page, int pos) {
        // Uses listBean2, which is separate from listBeans, so order paging and pre-order paging
        // do not mix.
        if (("1").equals(page)) {
            listBean2.clear();
            listBean2 = orderBean.getInfo().getList();
        } else {
            listBean2.addAll(orderBean.getInfo().getList());
        }
        return listBean2;
    }

    @Override
    public List<DeviceSaleBean.InfoBean.ListBean> setDeviceSaleListData(DeviceSaleBean deviceSaleBean, String page, int pos) {
        if (("1").equals(page)) {
            listBeans1.clear();
            listBeans1 = deviceSaleBean.getInfo().getList();
        } else {
            listBeans1.addAll(deviceSaleBean.getInfo().getList());
        }
        return listBeans1;
    }
}
