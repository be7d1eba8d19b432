/*
 * Accumulates paged machine-check entries into one list held by the model.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;
import com.lt.myapplication.MVP.contract.activity.Main14MachineCheckContract;

import java.util.ArrayList;
import java.util.List;

public class Main14MachineCheckModel implements Main14MachineCheckContract.Model {
    List<MachineCheckBean.InfoBean.ListBean> list = new ArrayList<>();

    @Override
    public List<MachineCheckBean.InfoBean.ListBean> getMenuList1(MachineCheckBean.InfoBean machineList, String page) {
        if ("1".equals(page)) {
            list.clear();
            list.addAll(machineList.getList());
        } else {
            list.addAll(machineList.getList());
        }
        return list;
    }
}
