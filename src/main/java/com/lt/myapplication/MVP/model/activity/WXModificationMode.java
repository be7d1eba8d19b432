/*
 * Converts server picture data into AddGoodPic rows for display, and keeps no state between calls.
 * Taste entries become rows with a name and a url in the taste folder. A picture list becomes rows
 * with a file name and a url in the goods folder, selected by a position flag. Each url starts
 * with the stored HOST1 preference value, followed by the entry's operator.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.MVP.contract.activity.WXModificationContract;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.GoodsPicBean;
import com.lt.myapplication.json_bean.WXTasteListBean;

import java.util.ArrayList;
import java.util.List;

public class WXModificationMode implements WXModificationContract.Model {
    @Override
    public List<AddGoodPic> myPics(List<WXTasteListBean.InfoBean.GoodsTasteListBean> goodsTasteListBean) {
        List<AddGoodPic> myPics = new ArrayList<>();
        for (WXTasteListBean.InfoBean.GoodsTasteListBean listBeans : goodsTasteListBean) {
            // Entries with an empty taste file name are dropped, so the output can be shorter than
            // the input.
            if (!TextUtils.isEmpty(listBeans.getTasteUrl())) {
                AddGoodPic listBean0 = new AddGoodPic();
                // Only the url and name are set here; the id and picName of these rows are left
                // unset.
                listBean0.setUrl(SPUtils.getInstance().getString("HOST1") + listBeans.getOperator() + "/taste/" + listBeans.getTasteUrl());
                listBean0.setName(listBeans.getTasteName());
                myPics.add(listBean0);
            }
        }
        return myPics;
    }

    @Override
    public List<AddGoodPic> getPicList(Object o, int position) {
        List<AddGoodPic> addGoodPics = new ArrayList<>();
        if (position == 1) {
            List<GoodsPicBean.InfoBean.ListBean> listBeans = ((GoodsPicBean) o).getInfo().getList();
            for (GoodsPicBean.InfoBean.ListBean listBean : listBeans) {
                AddGoodPic addGoodPic = new AddGoodPic();
                addGoodPic.setPicName(listBean.getUrl());
                addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/goods/" + listBean.getUrl());
                addGoodPics.add(addGoodPic);
            }
        } else if (position == 2) {
            List<GoodsPicBean.InfoBean.ListBean> listBeans = ((GoodsPicBean) o).getInfo().getList();
            for (GoodsPicBean.InfoBean.ListBean listBean : listBeans) {
                AddGoodPic addGoodPic = new AddGoodPic();
                addGoodPic.setPicName(listBean.getUrl());
                addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/goods/" + listBean.getUrl());
                addGoodPics.add(addGoodPic);
            }
        }
        return addGoodPics;
    }
}
