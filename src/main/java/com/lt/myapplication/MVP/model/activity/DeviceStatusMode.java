/*
 * Turns the device status response into a list without the placeholder entries whose text is "暂定"
 * or "Tentative". Each kept entry retains its original index.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.DeviceStatusContract;
import com.lt.myapplication.json_bean.DeviceStatusBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatusMode implements DeviceStatusContract.Model {

    @Override
    public List<DeviceStatusBean.InfoBean> getList(DeviceStatusBean deviceStatusBean) {
        List<DeviceStatusBean.InfoBean> list = deviceStatusBean.getInfo();
        List<DeviceStatusBean.InfoBean> listBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if ("暂定".equals(list.get(i).getText()) || "Tentative".equals(list.get(i).getText())) {
            } else {
                // Stores the index in the source list. With "Tentative" at index 1, the entries at
                // 0 and 2 keep positions 0 and 2.
                list.get(i).setPosition(i);
                listBeans.add(list.get(i));
            }
        }
        return listBeans;
    }

}
