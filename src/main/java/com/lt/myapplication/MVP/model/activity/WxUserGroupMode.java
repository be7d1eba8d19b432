/*
 * Collects paged user-group rows: page "1" replaces the held rows and other pages append. The
 * caller gets a copy.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WxUserGroupContract;
import com.lt.myapplication.json_bean.UserGroupListBean;

import java.util.ArrayList;
import java.util.List;

public class WxUserGroupMode implements WxUserGroupContract.Model {
    List<UserGroupListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<Object> getListMode(UserGroupListBean modeListBean, String page1) {
        // After a page-1 call the field is the response's own list object, and later pages add
        // into that object.
        if ("1".equals(page1)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return new ArrayList<>(listBeans);
    }
}
