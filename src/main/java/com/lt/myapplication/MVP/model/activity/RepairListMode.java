/*
 * Keeps three separate paged lists, for goods, maintenance orders and shelves, each built across
 * loads. On page "1" each field's own list is cleared and the response rows are copied into it, so
 * every call returns the same list object.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderList;
import com.lt.myapplication.MVP.contract.activity.RepairListContract;
import com.lt.myapplication.json_bean.GoodsListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.ArrayList;
import java.util.List;

public class RepairListMode implements RepairListContract.Model {
    List<GoodsListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<MaintainOrderList.InfoBean.ListBean> materialListBeans = new ArrayList<>();
    List<ShelvesListBean.InfoBean.ListBean> ShelfListBeans = new ArrayList<>();

    /**
     * Overloaded on the response type: this one handles goods and the later one handles shelves.
     */
    @Override
    public List<GoodsListBean.InfoBean.ListBean> getListMode(GoodsListBean goodsListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        } else {
            // Later pages append without checking for rows already present, so loading the same
            // page twice yields duplicates.
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public List<MaintainOrderList.InfoBean.ListBean> getMaterialListMode(MaintainOrderList.InfoBean materialListBean, String page) {
        // Takes the InfoBean directly, so the rows come from getList with no getInfo step.
        if ("1".equals(page)) {
            materialListBeans.clear();
            materialListBeans.addAll(materialListBean.getList());
        } else {
            materialListBeans.addAll(materialListBean.getList());
        }
        return materialListBeans;
    }

    @Override
    public List<ShelvesListBean.InfoBean.ListBean> getListMode(ShelvesListBean shelvesListBean, String page) {
        if ("1".equals(page)) {
            ShelfListBeans.clear();
            ShelfListBeans.addAll(shelvesListBean.getInfo().getList());
        } else {
            ShelfListBeans.addAll(shelvesListBean.getInfo().getList());
        }
        return ShelfListBeans;
    }
}
