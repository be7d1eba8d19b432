/*
 * Keeps two independent paged lists, one per bean type, each merged the same way, so loading one
 * never touches the other.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.PayScaleInfoContract;
import com.lt.myapplication.bean.PayScaleInfoBean;
import com.lt.myapplication.bean.PayScaleInfoBean2;

import java.util.ArrayList;
import java.util.List;

public class PayScaleInfoModel implements PayScaleInfoContract.Model {
    List<PayScaleInfoBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<PayScaleInfoBean2.InfoBean.ListBean> listBeans2 = new ArrayList<>();
    @Override
    public List<PayScaleInfoBean.InfoBean.ListBean> getListMode1(PayScaleInfoBean.InfoBean listBeans, String page) {
        // Page "1" clears the old list and then adopts the given list object as the store; other
        // page values append into it, and the live field is returned.
        if ("1".equals(page)){
            listBeans1.clear();
            listBeans1=listBeans.getList();
        }else {
            listBeans1.addAll(listBeans.getList());
        }
        return listBeans1;
    }

    @Override
    public List<PayScaleInfoBean2.InfoBean.ListBean> getListMode2(PayScaleInfoBean2.InfoBean listBeans, String page) {
        // Same page handling as getListMode1, applied to listBeans2 only.
        if ("1".equals(page)){
            listBeans2.clear();
            listBeans2=listBeans.getList();
        }else {
            listBeans2.addAll(listBeans.getList());
        }
        return listBeans2;
    }
}
