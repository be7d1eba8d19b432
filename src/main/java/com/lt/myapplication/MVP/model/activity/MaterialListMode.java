/*
 * Keeps a paged list of material groups, resetting it or appending to it according to the
 * moreClick flag.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.OrderMaterialGroupList;
import com.lt.myapplication.MVP.contract.activity.MaterialListContract;

import java.util.ArrayList;
import java.util.List;

public class MaterialListMode implements MaterialListContract.Model {
    List<OrderMaterialGroupList.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<OrderMaterialGroupList.InfoBean.ListBean> setOrderListData(OrderMaterialGroupList.InfoBean orderListBean, String moreClick) {
        if ("1".equals(moreClick)) {
            listBeans.clear();
            // After a reset the field refers to the bean's own list, so later pages are appended
            // into that list, and the list that was cleared is the one returned earlier.
            listBeans = orderListBean.getList();
        } else {
            listBeans.addAll(orderListBean.getList());
        }
        return listBeans;
    }

}
