/*
 * Accumulates user account rows across pages, restarting the stored list whenever the page is "1".
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AttachedCabinetContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class AttachedCabinetModel implements AttachedCabinetContract.Model{
    List<UserAccListBean.InfoBean.ListBean>listBeans = new ArrayList<>();
    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String page) {
        // If a later page arrives before any page "1", its rows are appended to the initial empty
        // ArrayList.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        }else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
