/*
 * Keeps two separate paged lists, for representatives and machine sale statistics, each built
 * across loads from an InfoBean whose getList supplies the rows. Both methods adopt the response's
 * list on page "1" and append to the held list on any other page.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineSaleStaticListBean;
import com.lt.Utils.http.retrofit.jsonBean.RepresentativeBean;
import com.lt.myapplication.MVP.contract.activity.SaleStaticMethodActivityContract;

import java.util.ArrayList;
import java.util.List;

public class SaleStaticMethodActivityModel implements SaleStaticMethodActivityContract.Model {
    List<RepresentativeBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<MachineSaleStaticListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();

    @Override
    public List<RepresentativeBean.InfoBean.ListBean> getListMode(RepresentativeBean.InfoBean modeListBean, String page) {
        // The page is matched as the exact string "1", so text such as "01" counts as a later
        // page.
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getList();
        } else {
            listBeans.addAll(modeListBean.getList());
        }
        return listBeans;
    }

    @Override
    public List<MachineSaleStaticListBean.InfoBean.ListBean> getListMode1(MachineSaleStaticListBean.InfoBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans1.clear();
            listBeans1 = modeListBean.getList();
        } else {
            listBeans1.addAll(modeListBean.getList());
        }
        return listBeans1;
    }
}
