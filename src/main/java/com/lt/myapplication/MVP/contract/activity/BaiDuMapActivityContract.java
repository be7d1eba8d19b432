/*
 * Contract for a map screen: View sets up the map, marker bitmap and markers from a
 * MachineInfo.InfoBean, and Presenter reads or submits one machine's coordinates.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MachineInfo;

public interface BaiDuMapActivityContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initMapView();
        void initBitmap();
        void initMarkerView(MachineInfo.InfoBean data);//覆盖物的初始化
        void refreshMap();//刷新地图
    }
    interface Model{

    }
    interface Presenter{

        /**
         * Latitude, longitude and address are all passed as strings.
         */
        void submitLaLn(String machineId, String lat, String lon, String address);

        void getMachineLaLn(String machineId);

        void Cancel();

    }
}
