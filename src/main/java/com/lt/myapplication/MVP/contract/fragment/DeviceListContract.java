/*
 * Declares the device-list MVP roles for two parallel row kinds, DeviceBean rows and
 * DeviceList7Bean rows. Most Model, Presenter and View members that handle one kind have a "7"
 * counterpart for the other. The Presenter loads pages and exposes method-name lists that mirror
 * the Model's getMethodMode pair. The View receives each kind through its own init call.
 */
package com.lt.myapplication.MVP.contract.fragment;

import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.DeviceList7Bean;

import java.util.List;
import java.util.Map;

public interface DeviceListContract {

        interface Model {
                List<String> getMethodMode();
                List<String> getMethodMode7();
                /**
                 * Takes and returns a list of the same row type, so an implementation may pass
                 * rows through or reshape them before the View gets them.
                 */
                List<DeviceBean.InfoBean.ListBean> sendDeviceMes(List<DeviceBean.InfoBean.ListBean> list);
                List<DeviceList7Bean.InfoBean.ListBean> sendDeviceMes7(List<DeviceList7Bean.InfoBean.ListBean> list);
                void RemoveList(List<DeviceBean.InfoBean.ListBean> list);
                void RemoveList7(List<DeviceList7Bean.InfoBean.ListBean> list);
        }

        interface Presenter {

                void getData(int pageNo, String pageSize, String searchDevice);
                void Cancel();
                void getDeviceList7(Map<String, Object> map, int page);
                List<String> getMethod();

                List<String> getMethod7();
        }

        interface View {

                void loadingShow();

                void loadingDismiss();
                void initDeviceList(List<DeviceBean.InfoBean.ListBean> data);
                void initDeviceList7(List<DeviceList7Bean.InfoBean.ListBean> data);


        }
}
