/*
 * Caches the rows of a paged goods list and merges each page response into them, then returns the
 * merged list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WXIntegralContract;
import com.lt.myapplication.json_bean.ChooseGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class WXIntegralMode implements WXIntegralContract.Model {
    List<ChooseGoodsListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<ChooseGoodsListBean.InfoBean.ListBean> getListMode(ChooseGoodsListBean modeListBean, String s) {
        // page "1" replaces the cached list, later pages are appended
        if ("1".equals(s)) {
            listBeans.clear();
            // From here the field points at this response's own list, so pages after 1 are
            // appended to that list object.
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
