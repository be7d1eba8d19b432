/*
 * Holds the paged device list for machine renewal and lets the caller replace its contents.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ZdMachineRenewContract;
import com.lt.myapplication.json_bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ZdMachineRenewModel implements ZdMachineRenewContract.Model {
    List<DeviceBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<DeviceBean.InfoBean.ListBean> getListMode(DeviceBean modeListBean, String page1) {
        // Page "1" adopts the response's list as the field, and the field itself is returned to
        // the caller.
        if ("1".equals(page1)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public void RemoveList(List<DeviceBean.InfoBean.ListBean> listBeans) {
        // The clear runs before the copy, so the argument must be a different list from the held
        // one. Passing the list returned by getListMode leaves it empty.
        this.listBeans.clear();
        this.listBeans.addAll(listBeans);
    }
}
