/*
 * Keeps three independent paged lists, for goods, materials and shelves. Each is cleared on page
 * "1" and then filled by copying in the response rows. Each list object lives as long as the
 * model, so references returned earlier keep seeing later pages. The two getListMode overloads are
 * picked by the static type of the bean passed in.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.GoodsContract;
import com.lt.myapplication.json_bean.GoodsListBean;
import com.lt.myapplication.json_bean.MaterialListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsMode implements GoodsContract.Model {

    List<GoodsListBean.InfoBean.ListBean> listBeans=new ArrayList<>();
    List<MaterialListBean.InfoBean.ListBean> materialListBeans=new ArrayList<>();
    /**
     * There is one list per response type, and a call for one type never touches the other two.
     */
    List<ShelvesListBean.InfoBean.ListBean> ShelfListBeans=new ArrayList<>();


    @Override
    public List<GoodsListBean.InfoBean.ListBean> getListMode(GoodsListBean goodsListBean, String pageIndex) {
        if ("1".equals(pageIndex)){
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        }else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public List<MaterialListBean.InfoBean.ListBean> getMaterialListMode(MaterialListBean goodsListBean, String pageIndex) {
        if ("1".equals(pageIndex)){
            materialListBeans.clear();
            materialListBeans.addAll(goodsListBean.getInfo().getList());
        }else {
            materialListBeans.addAll(goodsListBean.getInfo().getList());
        }
        return materialListBeans;
    }

    @Override
    public List<ShelvesListBean.InfoBean.ListBean> getListMode(ShelvesListBean shelvesListBean, String pageIndex) {
        if ("1".equals(pageIndex)){
            ShelfListBeans.clear();
            // Clearing on page "1" also empties any shelf list a caller got from an earlier call.
            ShelfListBeans.addAll(shelvesListBean.getInfo().getList());
        }else {
            ShelfListBeans.addAll(shelvesListBean.getInfo().getList());
        }
        return ShelfListBeans;
    }
}
