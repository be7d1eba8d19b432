/*
 * Accumulates paged goods-detail rows in one list object, which is cleared on page "1" and
 * extended on every page, and returns that object.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.GoodsListContract;
import com.lt.myapplication.json_bean.AddGoodXqLisBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListMode implements GoodsListContract.Model {

    List<AddGoodXqLisBean.InfoBean.ListBean> listBeans=new ArrayList<>();

    @Override
    public List<AddGoodXqLisBean.InfoBean.ListBean> getListMode(AddGoodXqLisBean goodsListBean, String pageIndex) {
        if ("1".equals(pageIndex)){
            listBeans.clear();
            // addAll keeps listBeans the same object across pages, so a list handed out earlier
            // sees the new rows.
            listBeans.addAll(goodsListBean.getInfo().getList());
        }else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        return listBeans;
    }
}
