/*
 * Gathers paged user account rows. Page "1" clears the old list and swaps in the response's list,
 * other pages append to it, and each call returns the held list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.AdminUserAccListBean;
import com.lt.myapplication.MVP.contract.activity.CwShAccountManagerContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class CwShAccountManageModel implements CwShAccountManagerContract.Model {
    List<UserAccListBean.InfoBean.ListBean>listBeans=new ArrayList<>();
    List<AdminUserAccListBean.InfoBean.ListBean.UserVoListBeanXX> adminListBeans=new ArrayList<>();

    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String pageIndex) {
        // Clearing before the swap also empties whatever list an earlier call returned, since
        // callers receive this same object.
        if ("1".equals(pageIndex)){
            listBeans.clear();
            listBeans=modeListBean.getInfo().getList();
        }else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
