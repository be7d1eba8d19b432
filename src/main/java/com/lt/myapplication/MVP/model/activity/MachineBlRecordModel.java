/*
 * Accumulates a paged list of user records across requests. Page "1" replaces the held list with
 * the response's list, and any other page appends the response's entries to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.MachineBlRecordContract;
import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.ArrayList;
import java.util.List;

public class MachineBlRecordModel implements MachineBlRecordContract.Model {
    List<MaterialGetUserList.InfoBean> listBeans = new ArrayList<>();

    @Override
    public List<MaterialGetUserList.InfoBean> getListMode(MaterialGetUserList modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo();
        } else {
            listBeans.addAll(modeListBean.getInfo());
        }
        return listBeans;
    }
}
