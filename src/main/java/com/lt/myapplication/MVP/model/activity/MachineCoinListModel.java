/*
 * Builds a running list of record entries from paged responses. It takes the InfoBean directly
 * rather than the whole response wrapper.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.RashRecordListByUserId;
import com.lt.myapplication.MVP.contract.activity.MachineCoinListContract;

import java.util.ArrayList;
import java.util.List;

public class MachineCoinListModel implements MachineCoinListContract.Model {
    List<RashRecordListByUserId.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<RashRecordListByUserId.InfoBean.ListBean> getListMode(RashRecordListByUserId.InfoBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getList();
        } else {
            listBeans.addAll(modeListBean.getList());
        }
        return listBeans;
    }
}
