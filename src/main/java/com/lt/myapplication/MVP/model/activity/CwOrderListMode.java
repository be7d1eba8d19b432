/*
 * Keeps the renewal order rows gathered over paged requests, but only for request code 3006. Page
 * "1" replaces the rows and later pages append to them.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.CwOrderListContract;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.ArrayList;
import java.util.List;

public class CwOrderListMode implements CwOrderListContract.Model {

    List<RenewListBean.InfoBean.ListBean> listBeans=new ArrayList<>();

    /**
     * 订单
     * @param orderListBean
     * @param pageIndex
     * @param pos
     * @return
     */
    @Override
    public List<RenewListBean.InfoBean.ListBean> setOrderListData(RenewListBean orderListBean, String pageIndex, int pos) {
        // Any other pos leaves the held list untouched and returns it as it was.
        if (pos==3006){
            if ("1".equals(pageIndex)){
                listBeans.clear();
                // After a first page the field points at the response's own list, so later pages
                // are appended into that object.
                listBeans=orderListBean.getInfo().getList();
            }else {
                listBeans.addAll(orderListBean.getInfo().getList());
            }
        }

        return listBeans;
    }
}
