/*
 * Gathers paged user account entries into a running list, unwrapping getInfo().getList() from each
 * response.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.Main1TestCupContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class Main1TestCupModel implements Main1TestCupContract.Model {
    List<UserAccListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
