/*
 * Declares the View and Presenter callbacks for a device list screen. Every method defaults to a
 * no-op, and the Model is empty. The View methods all receive the same MachineParamMaintainBean
 * type. The single Presenter query carries a loadMore flag.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MachineParamMaintainBean;

public interface WashDeviceListContract {
    interface View {
        default void loadingShow(){
        }
        default void loadingDismiss(){
        }
        default void initView(MachineParamMaintainBean data){}
        default void querySuccess(MachineParamMaintainBean orderList){}
        /**
         * Gets the same bean type as initView and querySuccess, plus an isRefresh flag.
         */
        default void refreshAdapter(MachineParamMaintainBean orderList, boolean isRefresh){}
    }

    /**
     * An empty Model gives the Presenter no helper methods through this contract.
     */
    interface Model {}

    interface Presenter {
        /**
         * 获取设备列表
         */
        default void getMachineList(String shopId, String machineName, String machineId, boolean loadMore, String extra){}
        default void Cancel(){}
    }
}
