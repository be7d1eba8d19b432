/*
 * Merges paged mode entries and hands them back as a List<Object> copy.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.Main6ModeActivityContract;
import com.lt.myapplication.json_bean.ModeListBean;

import java.util.ArrayList;
import java.util.List;

public class Main6ModeActivityMode implements Main6ModeActivityContract.Model {
    List<ModeListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<Object> getListMode(ModeListBean.InfoBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getList();
        } else {
            listBeans.addAll(modeListBean.getList());
        }
        return new ArrayList<>(listBeans);
    }
}
