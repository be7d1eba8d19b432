/*
 * Holds the account entries loaded page by page. It replaces them on page "1" and adds to them on
 * every other page.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.CoinMoneyContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class CoinMoneyModel implements CoinMoneyContract.Model {
    List<UserAccListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String page) {
        if ("1".equals(page)){
            listBeans.clear();
            // The returned list is the response's own list, and later pages are appended into it.
            listBeans = modeListBean.getInfo().getList();
        }else{
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
