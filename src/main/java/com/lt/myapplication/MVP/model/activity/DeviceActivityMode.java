/*
 * Collects device rows across paged calls. Page "1" clears the list and then takes the response's
 * list as its own; any other page appends to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.DeviceActivityContract;
import com.lt.myapplication.json_bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivityMode implements DeviceActivityContract.Model {

    List<DeviceBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();

    @Override
    public List<DeviceBean.InfoBean.ListBean> getListMode1(DeviceBean modeListBean, String pageIndex) {
        if ("1".equals(pageIndex)) {
            listBeans1.clear();
            // The returned list is the response bean's own list, not a copy.
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());

        }
        return listBeans1;
    }
}
