/*
 * Model whose shelf lookup builds nothing.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.GoodsAddShelfContract;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.lt.myapplication.json_bean.TasteGoodsBean;

import java.util.List;

public class GoodsAddShelfMode implements GoodsAddShelfContract.Model {
    @Override
    public List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(TasteGoodsBean hasShelfListBean) {

        // Returns null for every input, so callers must handle a null list.
        return null;
    }
}
