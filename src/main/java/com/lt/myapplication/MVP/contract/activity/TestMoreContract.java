/*
 * getTestList takes a device code, and the view's initTestVisable receives a
 * MachineGetclcs.InfoBean; Model is empty.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineGetclcs;

public interface TestMoreContract {
    interface Model {
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initTestVisable(MachineGetclcs.InfoBean infoBean);

    }

    interface Presenter {

        void getTestList(String deviceCode);
    }
}
