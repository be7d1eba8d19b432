/*
 * Accumulates paged renewal order entries into one list owned by the model, clearing it on page
 * "1".
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;
import com.lt.myapplication.MVP.contract.activity.Main14OrderXqContract;

import java.util.ArrayList;
import java.util.List;

public class Main14OrderXqModel implements Main14OrderXqContract.Model {
    List<RenewOrderList.InfoBean.ListBean> list = new ArrayList<>();

    @Override
    public List<RenewOrderList.InfoBean.ListBean> getMenuList1(RenewOrderList.InfoBean machineList, String page) {
        if ("1".equals(page)) {
            list.clear();
            list.addAll(machineList.getList());
        } else {
            list.addAll(machineList.getList());
        }
        return list;
    }
}
