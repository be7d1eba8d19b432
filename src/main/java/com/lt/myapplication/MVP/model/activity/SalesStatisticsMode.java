/*
 * Keeps five separate paged lists for sales statistics: pre-orders, device sales, orders, machine
 * pay scale and machine statistics, each set through its own method. Every method follows the same
 * rule: page "1" clears the held list and adopts the response's list, any other page appends, and
 * the running list is returned. Loading one list leaves the others as they were.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.SalesStatisticsContract;
import com.lt.myapplication.bean.UmsMechineStatisticBean;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.MachinePayScaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class SalesStatisticsMode implements SalesStatisticsContract.Model {
    /**
     * The field names do not follow method order: listBeans1 backs setDeviceSaleListData, and
     * listBean2 backs setOrderListData1.
     */
    List<PreOrderListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<DeviceSaleBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<OrderBean.InfoBean.ListBean> listBean2 = new ArrayList<>();
    List<MachinePayScaleBean.InfoBean.ListBeanX> listBean3 = new ArrayList<>();
    List<UmsMechineStatisticBean.InfoBean.ListBeanX> listBean4 = new ArrayList<>();

    @Override
    public List<PreOrderListBean.InfoBean.ListBean> setOrderListData(PreOrderListBean orderBean, String page, int type) {
        if ("1".equals(page)) {
            // Example: after pages 1 and 2 of ten rows each, the returned list holds twenty rows.
            // Loading page 1 again starts over from the new response.
            listBeans.clear();
            listBeans = orderBean.getInfo().getList();

        } else {
            listBeans.addAll(orderBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public List<OrderBean.InfoBean.ListBean> setOrderListData1(OrderBean orderBean, String page, int type) {
        if ("1".equals(page)) {
            listBean2.clear();
            listBean2 = orderBean.getInfo().getList();

        } else {
            listBean2.addAll(orderBean.getInfo().getList());
        }
        return listBean2;
    }

    @Override
    public List<DeviceSaleBean.InfoBean.ListBean> setDeviceSaleListData(DeviceSaleBean deviceSaleBean, String page, int type) {
        if ("1".equals(page)) {
            listBeans1.clear();
            listBeans1 = deviceSaleBean.getInfo().getList();

        } else {
            listBeans1.addAll(deviceSaleBean.getInfo().getList());
        }
        return listBeans1;
    }

    /**
     * The last two methods take an InfoBean and read ListBeanX rows straight from it, with no
     * getInfo step.
     */
    @Override
    public List<MachinePayScaleBean.InfoBean.ListBeanX> setMachineSaleListData(MachinePayScaleBean.InfoBean deviceSaleBean, String page) {

        if ("1".equals(page)) {
            listBean3.clear();
            listBean3 = deviceSaleBean.getList();

        } else {
            listBean3.addAll(deviceSaleBean.getList());
        }
        return listBean3;
    }

    @Override
    public List<UmsMechineStatisticBean.InfoBean.ListBeanX> setMachineSaleListData2(UmsMechineStatisticBean.InfoBean deviceSaleBean, String page) {

        if ("1".equals(page)) {
            listBean4.clear();
            listBean4 = deviceSaleBean.getList();

        } else {
            listBean4.addAll(deviceSaleBean.getList());
        }
        return listBean4;
    }
}
