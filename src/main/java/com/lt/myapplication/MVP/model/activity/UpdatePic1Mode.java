/*
 * Keeps the accumulated goods list for the picture-update screen across paged loads.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.UpdatePic1Contract;
import com.lt.myapplication.json_bean.ChooseGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class UpdatePic1Mode implements UpdatePic1Contract.Model {

    List<ChooseGoodsListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<ChooseGoodsListBean.InfoBean.ListBean> getListMode(ChooseGoodsListBean modeListBean, String page) {
        // Page "1" swaps in the server list; other pages append. The field itself is returned, so
        // callers see later appends.
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
