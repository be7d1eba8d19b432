/*
 * Shapes shelf data for selection in two ways. getAllShelf spreads shelves over five fixed slots
 * by position, and getAdminShelf returns the shelves in the order sent.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ChooseShelfContract;
import com.lt.myapplication.json_bean.ShelfMessListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseShelfMode implements ChooseShelfContract.Model {

    @Override
    public List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(ShelfMessListBean shelfMessListBean) {
        List<ShelfMessListBean.InfoBean.ListBean> list = new ArrayList<>();

        // There are five slots here, so valid positions are 1 to 5. For example, position 5 goes
        // to index 4, and a slot with no shelf keeps its blank bean.
        for (int j=0;j<5;j++){
            ShelfMessListBean.InfoBean.ListBean listBean =  new ShelfMessListBean.InfoBean.ListBean();
            list.add(listBean);
        }

        for (ShelfMessListBean.InfoBean.ListBean listBean:shelfMessListBean.getInfo().getList()){
            int position = listBean.getPosition();
            list.set(position-1,listBean);
        }

        return list;
    }

    @Override
    public List<ShelfMessListBean.InfoBean.ListBean> getAdminShelf(ShelfMessListBean shelfMessListBean) {
        List<ShelfMessListBean.InfoBean.ListBean> list = new ArrayList<>();
        // Copies into a new list, so adding or removing items in the caller leaves the response's
        // list alone.
        list.addAll(shelfMessListBean.getInfo().getList());
        return list;
    }
}
