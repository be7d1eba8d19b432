/*
 * Keeps two independent paged lists for the user list screen, one of points records and one of
 * user records. Each getter accumulates into its own field and never touches the other.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.UserListContract;
import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;

import java.util.ArrayList;
import java.util.List;

public class UserListActivityModel implements UserListContract.Model {
    List<WxPointsListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<UserYHListBean.InfoBean.ListBean> listBeans2 = new ArrayList<>();

    @Override
    public List<WxPointsListBean.InfoBean.ListBean> getListMode1(WxPointsListBean modeListBean, String page) {
        // Page "1" replaces listBeans1 with the server list; other pages append, so pages of 10
        // and 3 leave 13.
        if ("1".equals(page)) {
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;
    }

    @Override
    public List<UserYHListBean.InfoBean.ListBean> getListMode2(UserYHListBean modeListBean, String page) {
        // Same paging for listBeans2: page "1" resets it, later pages add to it.
        if ("1".equals(page)) {
            listBeans2.clear();
            listBeans2 = modeListBean.getInfo().getList();
        } else {
            listBeans2.addAll(modeListBean.getInfo().getList());
        }
        return listBeans2;
    }
}
