/*
 * Builds the order list shown across pages from the info part of each response. It restarts on
 * page "1" and appends otherwise.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.CheckOrderBean;
import com.lt.myapplication.MVP.contract.activity.CheckOrderContract;

import java.util.ArrayList;
import java.util.List;

public class CheckOrderMode implements CheckOrderContract.Model {

    List<CheckOrderBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<CheckOrderBean.InfoBean.ListBean> setOrderListData(CheckOrderBean.InfoBean renewListBean, String page) {
        if ("1".equals(page)){
            listBeans.clear();
            listBeans = renewListBean.getList();
        }else{
            listBeans.addAll(renewListBean.getList());
        }
        return listBeans;
    }
}
