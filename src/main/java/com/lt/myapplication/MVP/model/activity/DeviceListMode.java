/*
 * Uses the same paging pattern for device list rows: restart from the response's list on page "1",
 * append on later pages, and return the held list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.DeviceListContract;
import com.lt.myapplication.json_bean.DeviceList1Bean;

import java.util.ArrayList;
import java.util.List;

public class DeviceListMode implements DeviceListContract.Model {

    List<DeviceList1Bean.InfoBean.ListBean> listBeans1=new ArrayList<>();

    @Override
    public List<DeviceList1Bean.InfoBean.ListBean> getListMode1(DeviceList1Bean.InfoBean modeListBean, String pageIndex) {
        if ("1".equals(pageIndex)){
            listBeans1.clear();
            listBeans1=modeListBean.getList();
        }else {
            // Pages are appended in arrival order with no check for repeated rows.
            listBeans1.addAll(modeListBean.getList());

        }
        return listBeans1;
    }
}
