/*
 * Keeps paged mode entries in a field, and returns each result as a fresh copy typed as a list of
 * Object.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ModeFragmentContract;
import com.lt.myapplication.json_bean.ModeListBean;

import java.util.ArrayList;
import java.util.List;

public class ModeFragmentMode implements ModeFragmentContract.Model {
    List<ModeListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<Object> getListMode(ModeListBean goodsListBean, String moreClick) {
        if ("1".equals(moreClick)) {
            listBeans.clear();
            // The field now refers to the bean's list, so following pages are appended to that
            // list.
            listBeans = goodsListBean.getInfo().getList();
        } else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        // Returns a copy, so caller edits leave the buffer unchanged.
        return new ArrayList<>(listBeans);
    }

}
