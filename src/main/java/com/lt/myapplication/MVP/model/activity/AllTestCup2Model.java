/*
 * Collects ShipmentOrderByGoodsName rows across pages into one stored list, restarting it when
 * page equals "1".
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByGoodsName;
import com.lt.myapplication.MVP.contract.activity.AllTestCup2Contract;

import java.util.ArrayList;
import java.util.List;

public class AllTestCup2Model implements AllTestCup2Contract.Model{
    List<ShipmentOrderByGoodsName.InfoBean.ListBean>listBeans = new ArrayList<>();
    @Override
    public List<ShipmentOrderByGoodsName.InfoBean.ListBean> getListMode(ShipmentOrderByGoodsName.InfoBean modeListBean, String page) {
        // A null page takes the append branch, because equals is called on the "1" literal and so
        // never throws.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans = modeListBean.getList();
        }else {
            listBeans.addAll(modeListBean.getList());
        }
        return listBeans;
    }
}
