/*
 * Keeps three paged lists for the score screens: score rows, goods rows and user-give rows. Each
 * list restarts on page "1" and grows on later pages.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.WxScoreListContract;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WxScoreListBean;
import com.lt.myapplication.json_bean.WxUserGiveListBean;

import java.util.ArrayList;
import java.util.List;

public class WxScoreListActivityModel implements WxScoreListContract.Model {
    /**
     * These fields themselves are returned, not copies, so callers share them with the model.
     */
    List<WxScoreListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    List<WXGoodListBean.InfoBean.ListBean> listBeans2 = new ArrayList<>();
    List<WxUserGiveListBean.InfoBean.ListBean> listBeans3 = new ArrayList<>();

    @Override
    public List<WxScoreListBean.InfoBean.ListBean> getListMode1(WxScoreListBean modeListBean, String page1) {
        // Page "1" clears the old rows and takes the response's list as the new field. Because the
        // field is returned as is, a list a caller got earlier is emptied by this clear.
        if ("1".equals(page1)) {
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;
    }

    @Override
    public List<WXGoodListBean.InfoBean.ListBean> getListMode2(WXGoodListBean modeListBean, String page1) {
        // Same page rule as getListMode1, applied to goods rows.
        if ("1".equals(page1)) {
            listBeans2.clear();
            listBeans2 = modeListBean.getInfo().getList();
        } else {
            listBeans2.addAll(modeListBean.getInfo().getList());
        }
        return listBeans2;
    }

    @Override
    public List<WxUserGiveListBean.InfoBean.ListBean> getListMode3(WxUserGiveListBean modeListBean, String page1) {
        // Same page rule, applied to user-give rows.
        if ("1".equals(page1)) {
            listBeans3.clear();
            listBeans3 = modeListBean.getInfo().getList();
        } else {
            listBeans3.addAll(modeListBean.getInfo().getList());
        }
        return listBeans3;
    }

}
