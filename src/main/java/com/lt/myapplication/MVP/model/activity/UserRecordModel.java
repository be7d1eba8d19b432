/*
 * Keeps the accumulated user record list for the material user-record screen across paged loads.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.UserRecordContract;
import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.ArrayList;
import java.util.List;

public class UserRecordModel implements UserRecordContract.Model {
    List<MaterialGetUserList.InfoBean> listBeans = new ArrayList<>();

    @Override
    public List<MaterialGetUserList.InfoBean> getListMode(MaterialGetUserList modeListBean, String page) {
        // Here getInfo is itself the list; page "1" replaces it, other pages append to it.
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo();
        } else {
            listBeans.addAll(modeListBean.getInfo());
        }
        return listBeans;    }
}
