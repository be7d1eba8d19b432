/*
 * Declares a record screen's View and Presenter as no-op defaults, with an empty Model.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MachineRecordListBean;

import java.util.List;

public interface WashMachineRecordContract {
    interface View {
        /**
         * Receives the list of InfoBean entries itself, not the enclosing response bean.
         */
        default void initView(List<MachineRecordListBean.InfoBean> list) {
        }

        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

    }

    /**
     * Nothing is declared here, so there are no Model calls to implement.
     */
    interface Model {
    }

    interface Presenter {
        /**
         * 获取设备列表
         */
        default void getMachineList(int recordId) {
        }

        default void Cancel() {
        }
    }
}
