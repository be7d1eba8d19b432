/*
 * Contract for a cargo way screen: Presenter requests info for a machine with an int test type,
 * and View gets a CargoWayBean plus an int.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.CargoWayBean;

public interface CargoWayActivityContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(CargoWayBean result, int anInt);
    }
    interface Model{

    }
    interface Presenter{

        void getCargoWayInfo(String machineId, int testType);

        void Cancel();

    }
}
