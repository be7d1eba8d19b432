/*
 * Keeps the accumulated membership top-up list for its screen across paged loads.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.VipSaveListContract;
import com.lt.myapplication.json_bean.VipSaveListBean;

import java.util.ArrayList;
import java.util.List;

public class VipSaveListModel implements VipSaveListContract.Model {

    List<VipSaveListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<VipSaveListBean.InfoBean.ListBean> getListMode(VipSaveListBean modeListBean, String page) {
        // Page "1" swaps in the server list; other pages append. The field itself is returned, so
        // callers see later appends.
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;    }
}
