/*
 * Collects paged group-add rows: page "1" starts over with the response's list and other pages
 * append. The method returns a copy.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WxUserAddContract;
import com.lt.myapplication.json_bean.WxGroupAddListBean;

import java.util.ArrayList;
import java.util.List;

public class WxUserAddMode implements WxUserAddContract.Model {
    List<WxGroupAddListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<Object> getListMode(WxGroupAddListBean modeListBean, String page1) {
        if ("1".equals(page1)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        // The copy keeps the caller's list whole when a later page-1 call clears the field.
        return new ArrayList<>(listBeans);
    }
}
