/*
 * Accumulates paged operating data in one list object: page "1" clears and refills it, and other
 * page values append to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.OperatingDataContract;
import com.lt.myapplication.json_bean.OperatingData;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP
 * Model
 */

public class OperatingDataMode implements OperatingDataContract.Model {
    List<OperatingData.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<OperatingData.InfoBean.ListBean> getListMode(OperatingData listBeans1, String page) {
        if ("1".equals(page)){
            listBeans.clear();
            listBeans.addAll(listBeans1.getInfo().getList());
        }else {
            listBeans.addAll(listBeans1.getInfo().getList());
        }

        // The stored list itself is returned, not a copy, and it remains the same object across
        // pages.
        return listBeans;
    }
}
