/*
 * Keeps the order-list rows shown so far: page "1" replaces them with the response's rows, and
 * later pages append to them.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AllSaleStaticContract;
import com.lt.myapplication.json_bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class AllSaleStaticMode implements AllSaleStaticContract.Model{
    List<OrderListBean.InfoBean.ListBean>listBeans = new ArrayList<>();

    @Override
    public List<OrderListBean.InfoBean.ListBean> setOrderListData(OrderListBean orderListBean, String page) {
        // The returned list is the stored field itself, so the caller sees later appends.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans = orderListBean.getInfo().getList();
        }else {
            listBeans.addAll(orderListBean.getInfo().getList());
        }
        return listBeans;
    }
}
