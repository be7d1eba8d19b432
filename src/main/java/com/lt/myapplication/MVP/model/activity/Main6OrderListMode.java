/*
 * Accumulates paged failed-order entries into a single list for display, restarting whenever page
 * "1" arrives.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.FailOrderList;
import com.lt.myapplication.MVP.contract.activity.Main6OrderListContract;

import java.util.ArrayList;
import java.util.List;

public class Main6OrderListMode implements Main6OrderListContract.Model {
    List<FailOrderList.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<FailOrderList.InfoBean.ListBean> setOrderListData(FailOrderList.InfoBean orderListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = orderListBean.getList();
        } else {
            listBeans.addAll(orderListBean.getList());
        }
        return listBeans;
    }
}
