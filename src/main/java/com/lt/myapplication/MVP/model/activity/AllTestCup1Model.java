/*
 * Collects test shipment orders across pages into one stored list, restarting it whenever page
 * equals "1".
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.TestShipmentOrderList;
import com.lt.myapplication.MVP.contract.activity.AllTestCup1Contract;

import java.util.ArrayList;
import java.util.List;

public class AllTestCup1Model implements AllTestCup1Contract.Model{
    List<TestShipmentOrderList.InfoBean.ListBean>listBeans = new ArrayList<>();
    @Override
    public List<TestShipmentOrderList.InfoBean.ListBean> getListMode(TestShipmentOrderList.InfoBean modeListBean, String page) {
        // Takes InfoBean directly, so the caller unwraps getInfo(). Example: pages "1" and "2"
        // with 10 rows each give a 20-row list.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans = modeListBean.getList();
        }else {
            listBeans.addAll(modeListBean.getList());
        }
        return listBeans;
    }
}
