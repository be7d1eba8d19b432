/*
 * Keeps the running list of goods to choose from across paged loads. Page "1" replaces the list
 * with the response's list, and other pages append to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ChangeGoodContract;
import com.lt.myapplication.json_bean.ChooseGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class ChangeGoodMode implements ChangeGoodContract.Model {
    List<ChooseGoodsListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<ChooseGoodsListBean.InfoBean.ListBean> getListMode(ChooseGoodsListBean modeListBean, String page) {
        if ("1".equals(page)){
            listBeans.clear();
            // From here on, the field is the response's list itself, so appending later pages
            // grows that same object.
            listBeans = modeListBean.getInfo().getList();
        }else{
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
