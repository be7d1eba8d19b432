/*
 * Builds picture rows for goods and taste images. Each row holds a name or stored file name, plus
 * a full URL made from the HOST1 setting, the operator and a folder name.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.MVP.contract.activity.WxScoreListXqContract;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.GoodsPicBean;
import com.lt.myapplication.json_bean.WXTasteListBean;

import java.util.ArrayList;
import java.util.List;

public class WxScoreListXqMode implements WxScoreListXqContract.Model {
    @Override
    public List<AddGoodPic> myPics(List<WXTasteListBean.InfoBean.GoodsTasteListBean> goodsTasteList) {
        // Taste entries with an empty URL are skipped, so the result can be shorter than the
        // input. A null input list throws NullPointerException in the loop.
        List<AddGoodPic> beans = new ArrayList();
        for (WXTasteListBean.InfoBean.GoodsTasteListBean picBean : goodsTasteList) {
            if (!TextUtils.isEmpty(picBean.getTasteUrl())) {
                AddGoodPic bean = new AddGoodPic();
                bean.setUrl(SPUtils.getInstance().getString("HOST1") + picBean.getOperator() + "/taste/" + picBean.getTasteUrl());
                bean.setName(picBean.getTasteName());
                bean.setPicName(picBean.getTasteUrl());
                beans.add(bean);
            }
        }
        return beans;
    }

    @Override
    public List<AddGoodPic> getPicList(Object data1, int t) {
        List<AddGoodPic> beans = new ArrayList();
        //轮播
        if (t == 1) {
            List<GoodsPicBean.InfoBean.ListBean> list = ((GoodsPicBean) data1).getInfo().getList();
            for (GoodsPicBean.InfoBean.ListBean pic : list) {
                AddGoodPic bean = new AddGoodPic();
                bean.setPicName(pic.getUrl());
                // For example, operator "abc" with file "a.jpg" gives HOST1 + "abc/goods/a.jpg".
                // Unlike myPics, this method does not skip empty file names.
                bean.setUrl(SPUtils.getInstance().getString("HOST1") + pic.getOperator() + "/goods/" + pic.getUrl());
                beans.add(bean);
            }
        } else if (t == 2) {
            //口味
            List<GoodsPicBean.InfoBean.ListBean> list1 = ((GoodsPicBean) data1).getInfo().getList();
            for (GoodsPicBean.InfoBean.ListBean pic : list1) {
                AddGoodPic bean = new AddGoodPic();
                bean.setPicName(pic.getUrl());
                bean.setUrl(SPUtils.getInstance().getString("HOST1") + pic.getOperator() + "/taste/" + pic.getUrl());
                beans.add(bean);
            }
        }
        return beans;
    }
}
