/*
 * Accumulates paged sales summary entries from each response's info part into one list, restarting
 * on page "1".
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.SaleStaticMessageListBean;
import com.lt.myapplication.MVP.contract.activity.CrashMessageContract;

import java.util.ArrayList;
import java.util.List;

public class CrashMessageModel implements CrashMessageContract.Model {

    List<SaleStaticMessageListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<SaleStaticMessageListBean.InfoBean.ListBean> getListMode(SaleStaticMessageListBean.InfoBean modeListBean, String page) {
        if ("1".equals(page)){
            listBeans.clear();
            // Later pages call addAll on this reference, so they extend the response's list rather
            // than a private copy.
            listBeans = modeListBean.getList();
        }else{
            listBeans.addAll(modeListBean.getList());
        }
        return listBeans;
    }
}
