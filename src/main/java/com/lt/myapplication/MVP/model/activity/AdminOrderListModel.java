/*
 * Accumulates paged operation-list rows across requests. Page "1" starts a fresh list, and every
 * other page appends to the list kept from earlier calls on this instance.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.OperateListBean;
import com.lt.myapplication.MVP.contract.activity.AdminOrderListContract;

import java.util.ArrayList;
import java.util.List;

public class AdminOrderListModel implements AdminOrderListContract.Model{
    List<OperateListBean.InfoBean.ListBean>listBeans = new ArrayList<>();
    @Override
    public List<OperateListBean.InfoBean.ListBean> getListMode(OperateListBean.InfoBean listBean, String page) {
        // Only the exact string "1" resets the list; null or "01" takes the append branch.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans = listBean.getList();
        }else {
            listBeans.addAll(listBean.getList());
        }
        return listBeans;
    }
}
