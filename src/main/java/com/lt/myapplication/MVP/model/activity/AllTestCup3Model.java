/*
 * Pages two kinds of shipment orders, by machine and by username, through overloads of getListMode
 * chosen by the argument's static type. Each overload keeps its own field, so the two paginations
 * run independently.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByMachine;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByUsername;
import com.lt.myapplication.MVP.contract.activity.AllTestCup3Contract;

import java.util.ArrayList;
import java.util.List;

public class AllTestCup3Model implements AllTestCup3Contract.Model{
    private List<ShipmentOrderByMachine.InfoBean.ListBean>listBeans=new ArrayList<>();
    private List<ShipmentOrderByUsername.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    @Override
    public List<ShipmentOrderByMachine.InfoBean.ListBean> getListMode(ShipmentOrderByMachine.InfoBean modeListBean, String page) {
        // Page "1" swaps in the response's list, and later pages append to it.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans = modeListBean.getList();
        }else {
            listBeans.addAll(modeListBean.getList());
        }
        return listBeans;
    }

    @Override
    public List<ShipmentOrderByUsername.InfoBean.ListBean> getListMode(ShipmentOrderByUsername.InfoBean modeListBean, String page) {
        // Resetting the username list leaves the machine list untouched.
        if (("1").equals(page)){
            listBeans1.clear();
            listBeans1 = modeListBean.getList();
        }else {
            listBeans1.addAll(modeListBean.getList());
        }
        return listBeans1;
    }
}
