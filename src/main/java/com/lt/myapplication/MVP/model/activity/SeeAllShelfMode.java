/*
 * Implements the model contract for the see-all-shelf screen, whose single method takes a goods
 * bean and is typed to return shelf list entries.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.SeeAllShelfContract;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.lt.myapplication.json_bean.TasteGoodsBean;

import java.util.List;

public class SeeAllShelfMode implements SeeAllShelfContract.Model {
    @Override
    public List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(TasteGoodsBean hasShelfListBean) {
        return null;
    }
}
