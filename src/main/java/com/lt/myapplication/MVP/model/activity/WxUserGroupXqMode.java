/*
 * Collects paged group member rows from WxGroupNumListBean responses. Page "1" starts the list
 * again and other pages extend it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WxUserGroupXqContract;
import com.lt.myapplication.json_bean.WxGroupNumListBean;

import java.util.ArrayList;
import java.util.List;

public class WxUserGroupXqMode implements WxUserGroupXqContract.Model {
    List<WxGroupNumListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<Object> getListMode(WxGroupNumListBean modeListBean, String page1) {
        if ("1".equals(page1)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        // A new list is returned each time, so changes the caller makes do not reach the held
        // rows.
        return new ArrayList<>(listBeans);
    }
}
