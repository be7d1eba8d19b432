/*
 * Accumulates a paged renewal list only for requests of type 3006. Page "1" adopts the response's
 * list, and later pages append to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.RenewOrderContract;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.ArrayList;
import java.util.List;

public class RenewOrderMode implements RenewOrderContract.Model {

    List<RenewListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<RenewListBean.InfoBean.ListBean> setOrderListData(RenewListBean renewListBean, String page, int type) {
        // For any other type the response is ignored and the list held so far is returned
        // unchanged.
        if (type == 3006) {
            if ("1".equals(page)) {
                listBeans.clear();
                listBeans = renewListBean.getInfo().getList();

            } else {
                listBeans.addAll(renewListBean.getInfo().getList());
            }
        }

        return listBeans;
    }
}
