/*
 * Model whose shelf list getter returns null for any bean and page, so callers must cope with a
 * null list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.GoodsShelfContract;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.List;

public class GoodsShelfMode implements GoodsShelfContract.Model {
    @Override
    public List<ShelvesListBean.InfoBean.ListBean> getListMode(ShelvesListBean goodsListBean, String pageIndex) {
        return null;
    }
}
