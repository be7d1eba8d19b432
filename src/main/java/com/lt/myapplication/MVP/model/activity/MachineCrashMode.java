/*
 * Merges paged crash-list responses into one list, unwrapping getInfo().getList() from each full
 * response.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.MachineCrashContract;
import com.lt.myapplication.json_bean.MachineCrashListBean;

import java.util.ArrayList;
import java.util.List;

public class MachineCrashMode implements MachineCrashContract.Model {
    List<MachineCrashListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<MachineCrashListBean.InfoBean.ListBean> setOrderListData(MachineCrashListBean orderListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = orderListBean.getInfo().getList();
        } else {
            listBeans.addAll(orderListBean.getInfo().getList());
        }
        return listBeans;
    }
}
