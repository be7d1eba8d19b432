/*
 * Converts a goods picture listing into display entries, each holding the file name and a full
 * address under the operator's goods folder. The object argument is cast to GoodsPicBean for type
 * 1 or 2, and any other type gives an empty list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.MVP.contract.activity.WXActivityChangeContract;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.GoodsPicBean;

import java.util.ArrayList;
import java.util.List;

public class WXActivityChangeMode implements WXActivityChangeContract.Model {
    @Override
    public List<AddGoodPic> getPicList(Object object, int type) {
        List<AddGoodPic> PicNewList = new ArrayList<>();
        // Types 1 and 2 run the same steps; the cast throws if object is not a GoodsPicBean.
        if (type == 1) {
            GoodsPicBean homeGoodsPic = (GoodsPicBean) object;
            for (GoodsPicBean.InfoBean.ListBean bean : homeGoodsPic.getInfo().getList()) {
                AddGoodPic addGoodPic = new AddGoodPic();
                addGoodPic.setPicName(bean.getUrl());
                // HOST1 "h/", operator "op" and "a.png" give "h/op/goods/a.png"; the entry's name
                // stays "a.png".
                addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1") + bean.getOperator() + "/goods/" + bean.getUrl());
                PicNewList.add(addGoodPic);
            }
        }else if (type == 2){
            GoodsPicBean homeGoodsPic = (GoodsPicBean) object;
            for (GoodsPicBean.InfoBean.ListBean bean : homeGoodsPic.getInfo().getList()) {
                AddGoodPic addGoodPic = new AddGoodPic();
                addGoodPic.setPicName(bean.getUrl());
                addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1") + bean.getOperator() + "/goods/" + bean.getUrl());
                PicNewList.add(addGoodPic);
            }
        }
        return PicNewList;
    }
}
