/*
 * Contract for the status of one machine. getMenu takes a machine number, and Refrashview receives
 * the list. Unlike most of these contracts, its View has no loading callbacks.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.DeviceStatusBean;

import java.util.List;

public interface DeviceStatusContract {

    interface Model{
       List<DeviceStatusBean.InfoBean> getList(DeviceStatusBean bean);
    }

    interface View{
        void Refrashview(List<DeviceStatusBean.InfoBean> list);
    }

    interface Presenter{
       void Cancel();
       void getMenu(String machineNo);
    }
}
