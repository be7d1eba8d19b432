/*
 * Accumulates the rows of a paged machine allocation list, read directly from the InfoBean. Page
 * "1" adopts the rows, and any other page appends them.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.myapplication.MVP.contract.activity.SaleMachineRenewContract;

import java.util.ArrayList;
import java.util.List;

public class SaleMachineRenewModel implements SaleMachineRenewContract.Model {
    List<SaleAllotMechineBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<SaleAllotMechineBean.InfoBean.ListBean> getListMode(SaleAllotMechineBean.InfoBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getList();
        } else {
            // Appends go into the list adopted on page 1, which is the response's own object.
            listBeans.addAll(modeListBean.getList());
        }
        return listBeans;
    }

}
