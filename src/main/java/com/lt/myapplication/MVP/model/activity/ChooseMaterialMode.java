/*
 * Maps returned shelves onto six fixed slots by their one-based position, so a slot with no shelf
 * holds a blank bean.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ChooseMaterialContract;
import com.lt.myapplication.json_bean.ShelfMessListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseMaterialMode implements ChooseMaterialContract.Model {
    @Override
    public List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(ShelfMessListBean hasShelfListBean) {
        List<ShelfMessListBean.InfoBean.ListBean> list = new ArrayList<>();

        // Six blanks go in first, so set below can address any slot from index 0 to 5.
        for (int j=0;j<6;j++){
            ShelfMessListBean.InfoBean.ListBean listBean =  new ShelfMessListBean.InfoBean.ListBean();
            list.add(listBean);
        }

        for (ShelfMessListBean.InfoBean.ListBean listBean:hasShelfListBean.getInfo().getList()){
            int position = listBean.getPosition();
            // A position of 1 fills index 0. A position of zero or above 6 would be out of range
            // for set.
            list.set(position-1,listBean);
        }

        return list;
    }
}
