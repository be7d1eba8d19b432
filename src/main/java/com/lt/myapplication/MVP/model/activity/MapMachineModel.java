/*
 * Buffers two independent paged lists, machine entries and user entries, each in its own field.
 * Each method either resets its list or appends to it, and returns the same list object every
 * time.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.NewUserList;
import com.lt.myapplication.MVP.contract.activity.MapMachineContract;
import com.lt.myapplication.json_bean.MapMachineListBean;

import java.util.ArrayList;
import java.util.List;

public class MapMachineModel implements MapMachineContract.Model {
    List<MapMachineListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    List<NewUserList.InfoBean.ListBean> listBeans1 = new ArrayList<>();

    @Override
    public List<MapMachineListBean.InfoBean.ListBean> getMapList(MapMachineListBean goodsListBean, String moreClick) {
        // "1" starts over with this page, and any other value, null included, appends.
        if ("1".equals(moreClick)) {
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        } else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public List<NewUserList.InfoBean.ListBean> getMapList1(NewUserList.InfoBean goodsListBean, String moreClick) {
        if ("1".equals(moreClick)) {
            listBeans1.clear();
            listBeans1.addAll(goodsListBean.getList());
        } else {
            listBeans1.addAll(goodsListBean.getList());
        }
        return listBeans1;
    }
}
