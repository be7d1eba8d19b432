/*
 * Holds two lists for an order screen: paged order rows, merged across pages, and a payment
 * summary list that is rebuilt fully on each call.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.OrderListContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.PayStatisticsBean;
import com.lt.myapplication.json_bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP
 * Model
 */

public class OrderListMode implements OrderListContract.Model {
    List<OrderListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    List<PayStatisticsBean.InfoBean.ListBean> listBeans2 = new ArrayList<>();
    @Override
    public List<OrderListBean.InfoBean.ListBean> setOrderListData(OrderListBean orderListBean, String page) {
        // Page "1" clears the old list and then adopts the response's own list object; other page
        // values append into it and the live field is returned.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans=orderListBean.getInfo().getList();
        }else {
            listBeans.addAll(orderListBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public List<PayStatisticsBean.InfoBean.ListBean> setMechineListData(PayStatisticsBean mechineBean) {
        listBeans2.clear();
        PayStatisticsBean.InfoBean.ListBean bean = new PayStatisticsBean.InfoBean.ListBean();
        bean.setPayName(StringUtils.getString(R.string.total_pay));
        bean.setCount(mechineBean.getInfo().getTotalCount());
        bean.setTotalMoney(mechineBean.getInfo().getTotalMoney());
        listBeans2.add(bean);
        listBeans2.addAll(mechineBean.getInfo().getList());
        return listBeans2;
    }

}
