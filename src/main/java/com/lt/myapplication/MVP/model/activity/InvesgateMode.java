/*
 * Accumulates paged investigate rows: page "1" clears the held list and takes the response's list,
 * later pages append, and each call returns the held list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.InvestigateContract;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.ArrayList;
import java.util.List;

public class InvesgateMode implements InvestigateContract.Model {

    List<InvestigateListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();

    @Override
    public List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean modeListBean, String pageIndex) {
        if ("1".equals(pageIndex)) {
            listBeans1.clear();
            // The field now points at the response bean's own list, so page 2 is appended into it.
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;
    }

}
