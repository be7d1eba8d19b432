/*
 * Keeps a paged list of expired-operation entries. Page "1" replaces the stored list with the
 * incoming one, other pages append to it, and the stored list itself is returned.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.HadExpireOperateList;
import com.lt.myapplication.MVP.contract.activity.Main7OutTimeUserContract;

import java.util.ArrayList;
import java.util.List;

public class Main7OutTimeUserModel implements Main7OutTimeUserContract.Model
{
    List<HadExpireOperateList.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<HadExpireOperateList.InfoBean.ListBean> setData(HadExpireOperateList.InfoBean orderListBean, String page)
    {
        if ("1".equals(page))
        {
            listBeans.clear();
            listBeans = orderListBean.getList();
        } else
        {
            listBeans.addAll(orderListBean.getList());
        }

        // The caller gets the live field, so a later call changes the list it already holds.
        return listBeans;
    }
}
