/*
 * Declares the MVP roles for this fragment; only the Presenter declares a method,
 * getModelMachineList.
 */
package com.lt.myapplication.MVP.contract.fragment;

public interface ScrOffFragmentContract {
    //Model层处理数据
    interface Model {

    }

    //View层刷新UI
    interface View {

    }

    //主导层
    interface Presenter {
        //获取屏幕绑定模板
        void getModelMachineList();

    }
}
