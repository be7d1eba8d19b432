/*
 * Accumulates the rows of a paged renewal order detail list. Page "1" replaces the held list with
 * the response's list, and later pages append to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.RenewListContract;
import com.lt.myapplication.json_bean.RenewOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RenewListMode implements RenewListContract.Model {
    private List<RenewOrderDetailBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<RenewOrderDetailBean.InfoBean.ListBean> setOrderListData(RenewOrderDetailBean renewOrderDetailBean, String page) {
        if ("1".equals(page)){
            listBeans.clear();
            listBeans=renewOrderDetailBean.getInfo().getList();
        }else {
            // Appending changes whatever list page 1 adopted, which is the response's own list
            // object.
            listBeans.addAll(renewOrderDetailBean.getInfo().getList());
        }
        return listBeans;
    }
}
