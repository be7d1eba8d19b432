/*
 * Keeps the rows of a paged user account list across loads. The first page starts the list afresh,
 * and each later page is appended, so the caller gets every row loaded so far.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.PersonActivityContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class PersonActivityModel implements PersonActivityContract.Model {
    List<UserAccListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean,String page) {
        // The page is compared as the string "1", so any other value, including null, counts as a
        // later page.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        }else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }

}
