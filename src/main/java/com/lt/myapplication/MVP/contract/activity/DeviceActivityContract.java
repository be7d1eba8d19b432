/*
 * Contract for a device list. getData takes an int type, a search condition and a request body
 * map. The Model builds rows from a DeviceBean and a keyword, and the View gets them through
 * initView, with setNum delivering an int.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.DeviceBean;

import java.util.List;
import java.util.Map;

/**
 * Interface that groups this screen's Model, View and Presenter roles.
 */
public interface DeviceActivityContract {

    interface Model{
       List<DeviceBean.InfoBean.ListBean> getListMode1(DeviceBean bean,String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<DeviceBean.InfoBean.ListBean> list);
        void setNum(int type);
    }

    interface Presenter{
       void Cancel();
       void getData(int type,String searchCondition, Map<String,Object> requestBody);
    }
}
