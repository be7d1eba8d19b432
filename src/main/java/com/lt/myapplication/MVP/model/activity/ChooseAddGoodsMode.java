/*
 * Lays out six shelf slots and fills each with the returned shelf whose one-based position
 * matches. Slots with no match keep an empty bean.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ChooseAddGoodsContract;
import com.lt.myapplication.json_bean.ShelfMessListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddGoodsMode implements ChooseAddGoodsContract.Model {
    @Override
    public List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(ShelfMessListBean hasShelfListBean) {
        List<ShelfMessListBean.InfoBean.ListBean> list = new ArrayList<>();

        for (int j=0;j<6;j++){
            ShelfMessListBean.InfoBean.ListBean listBean = new ShelfMessListBean.InfoBean.ListBean();
            list.add(listBean);
        }

        // Position 3 lands at index 2. A position outside 1 to 6 makes set throw, and for a
        // repeated position the last one stays.
        for (ShelfMessListBean.InfoBean.ListBean listBean:hasShelfListBean.getInfo().getList()){
            int position = listBean.getPosition();
            list.set(position-1,listBean);
        }

        return list;
    }
}
