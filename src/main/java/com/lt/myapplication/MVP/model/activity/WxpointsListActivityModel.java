/*
 * Keeps two paged lists, points rows and UserYH rows. Each list resets on page "1" and grows on
 * later pages.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WxPointsListContract;
import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;

import java.util.ArrayList;
import java.util.List;

public class WxpointsListActivityModel implements WxPointsListContract.Model {
    List<WxPointsListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<UserYHListBean.InfoBean.ListBean> listBeans2 = new ArrayList<>();

    @Override
    public List<WxPointsListBean.InfoBean.ListBean> getListMode1(WxPointsListBean modeListBean, String page1) {
        // On page "1" the field becomes the response's list. The field itself is returned, so the
        // caller and the model share it, and later pages grow what the caller already holds.
        if ("1".equals(page1)) {
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;
    }

    @Override
    public List<UserYHListBean.InfoBean.ListBean> getListMode2(UserYHListBean modeListBean, String page1) {
        // Same page rule, applied to UserYH rows.
        if ("1".equals(page1)) {
            listBeans2.clear();
            listBeans2 = modeListBean.getInfo().getList();
        } else {
            listBeans2.addAll(modeListBean.getInfo().getList());
        }
        return listBeans2;
    }
}
