/*
 * Keeps three separate paged lists, for sale goods, sale codes and presale details, each fed by
 * its own response type through getListMode1, 2 and 3. All three methods follow the same rule:
 * page "1" adopts the response's list in place of the held one, other pages append to it, and the
 * running list is returned.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.SaleGoodMessContract;
import com.lt.myapplication.json_bean.PresellDetailList;
import com.lt.myapplication.json_bean.SaleCodeListBean1;
import com.lt.myapplication.json_bean.SaleGoodListBean;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodMessModel implements SaleGoodMessContract.Model {
    List<SaleGoodListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<SaleCodeListBean1.InfoBean.ListBean> listBeans2 = new ArrayList<>();
    List<PresellDetailList.InfoBean.ListBean> listBeans3 = new ArrayList<>();

    @Override
    public List<SaleGoodListBean.InfoBean.ListBean> getListMode1(SaleGoodListBean modeListBean, String page) {
        if ("1".equals(page)) {
            // The clear empties the list held before, which is also the object the previous call
            // returned, before the field is repointed.
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;
    }

    @Override
    public List<SaleCodeListBean1.InfoBean.ListBean> getListMode2(SaleCodeListBean1 modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans2.clear();
            listBeans2 = modeListBean.getInfo().getList();
        } else {
            listBeans2.addAll(modeListBean.getInfo().getList());
        }
        return listBeans2;
    }

    @Override
    public List<PresellDetailList.InfoBean.ListBean> getListMode3(PresellDetailList modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans3.clear();
            listBeans3 = modeListBean.getInfo().getList();
        } else {
            // Later pages add rows without de-duplication.
            listBeans3.addAll(modeListBean.getInfo().getList());
        }
        return listBeans3;
    }

}
