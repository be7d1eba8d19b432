/*
 * Collects paged order entries into one list for a sub-account screen, starting over whenever page
 * "1" arrives.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.UmsOrderList;
import com.lt.myapplication.MVP.contract.activity.Main10SubAccountListContract;

import java.util.ArrayList;
import java.util.List;

public class Main10SubAccountListMode implements Main10SubAccountListContract.Model {
    List<UmsOrderList.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<UmsOrderList.InfoBean.ListBean> setOrderListData(UmsOrderList.InfoBean orderListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = orderListBean.getList();
        } else {
            listBeans.addAll(orderListBean.getList());
        }
        return listBeans;
    }
}
