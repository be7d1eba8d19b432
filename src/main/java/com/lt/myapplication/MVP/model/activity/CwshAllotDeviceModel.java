/*
 * Accumulates paged operation-list rows for the admin order contract. Page "1" replaces the held
 * list with the response's list, other pages append, and the held list is returned.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.OperateListBean;
import com.lt.myapplication.MVP.contract.activity.AdminOrderListContract;

import java.util.ArrayList;
import java.util.List;

public class CwshAllotDeviceModel implements AdminOrderListContract.Model {

    List<OperateListBean.InfoBean.ListBean> listBeans=new ArrayList<>();

    @Override
    public List<OperateListBean.InfoBean.ListBean> getListMode(OperateListBean.InfoBean orderListBean, String pageIndex) {
        // A null pageIndex falls to the append branch.
        if ("1".equals(pageIndex)){
            listBeans.clear();
            listBeans=orderListBean.getList();
        }else {
            listBeans.addAll(orderListBean.getList());
        }
        return listBeans;
    }
}
