/*
 * Merges paged crash list results into listBeans1 and returns that live list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.OperationContract;
import com.lt.myapplication.json_bean.CrashListBean;

import java.util.ArrayList;
import java.util.List;

public class OperationMode implements OperationContract.Model {

    List<CrashListBean.InfoBean.ListBeanX> listBeans1 = new ArrayList<>();

    @Override
    public List<CrashListBean.InfoBean.ListBeanX> CrashListBean(CrashListBean.InfoBean crashLists, String page) {
        // Page "1" clears the old list and then adopts the response's list object itself, so the
        // following pages append into it.
        if ("1".equals(page)){
            listBeans1.clear();
            listBeans1=crashLists.getList();
        }else {
            listBeans1.addAll(crashLists.getList());
        }
        return listBeans1;
    }
}
