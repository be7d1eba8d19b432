/*
 * Accumulates order material total rows across pages, unwrapping each response through
 * getInfo().getList().
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AllmaterialListContract;
import com.lt.myapplication.json_bean.OrderMaterialTotalList;

import java.util.ArrayList;
import java.util.List;

public class AllmaterialListMode implements AllmaterialListContract.Model{
    List<OrderMaterialTotalList.InfoBean.ListBean>listBeans = new ArrayList<>();
    @Override
    public List<OrderMaterialTotalList.InfoBean.ListBean> setOrderListData(OrderMaterialTotalList orderBean, String page) {
        // Example: page "1" with 5 rows returns those 5; page "2" with 3 more returns the same
        // list, now holding 8.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans =orderBean.getInfo().getList();
        }else {
            listBeans.addAll(orderBean.getInfo().getList());
        }
        return listBeans;
    }
}
