/*
 * Keeps a running list of person accounts over paged requests. Page "1" resets it to the newest
 * response, and other pages extend it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.CoinPersonContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class CoinPersonModel implements CoinPersonContract.Model {

    List<UserAccListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String page) {
        if ("1".equals(page)){
            // Clears the list the previous call returned, so a view still holding that list sees
            // it empty.
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        }else{
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
