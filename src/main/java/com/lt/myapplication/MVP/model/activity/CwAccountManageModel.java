/*
 * Collects account entries loaded page by page. It resets on page "1" and appends on any other
 * page.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.AdminUserAccListBean;
import com.lt.myapplication.MVP.contract.activity.CwAccountManagerContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class CwAccountManageModel implements CwAccountManagerContract.Model {

    /**
     * Holds whichever list the last call returned; after page "1" this is the response's list.
     */
    List<UserAccListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<AdminUserAccListBean.InfoBean.ListBean.UserVoListBeanXX> adminListBeans = new ArrayList<>();

    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String page) {
        // Null, or any text other than "1", counts as a later page.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        }else{
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
