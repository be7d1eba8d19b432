/*
 * Accumulates paged consumption records from each response's info part. It starts over on page "1"
 * and appends on other pages.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.VipConsumptionBean;
import com.lt.myapplication.MVP.contract.activity.CjVipXfListContract;

import java.util.ArrayList;
import java.util.List;

public class CjVipXfListModel implements CjVipXfListContract.Model {

    List<VipConsumptionBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    @Override
    public  List<VipConsumptionBean.InfoBean.ListBean> getListMode(VipConsumptionBean.InfoBean infoBean, String page) {
        // Any page other than the exact string "1", including null, is treated as a follow-on
        // page.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans = infoBean.getList();
        }else{
            listBeans.addAll(infoBean.getList());
        }
        return listBeans;
    }
}
