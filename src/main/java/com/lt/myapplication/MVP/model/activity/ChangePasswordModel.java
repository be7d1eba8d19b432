/*
 * Gathers paged user-account entries into one list. Page "1" swaps in the response's list, and any
 * other page value adds the new entries after the earlier ones.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ChangePasswordContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordModel implements ChangePasswordContract.Model {
    List<UserAccListBean.InfoBean.ListBean> listBeans = new ArrayList<>();


    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String page) {
        if ("1".equals(page)){
            // Empties the list handed out by the previous load before the field is repointed.
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        }else{
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
