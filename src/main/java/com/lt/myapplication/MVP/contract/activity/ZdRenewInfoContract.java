/*
 * Declares the View and Presenter interfaces for a renewal details screen, with no-op defaults and
 * an empty Model. The Presenter methods come in pairs: one fetch and one save take typed
 * arguments, and the other fetch and save take a Map<String, Object>.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdRenewInfoBean;

import java.util.Map;

public interface ZdRenewInfoContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        /**
         * Receives the InfoBean from ZdRenewInfoBean, not the whole response.
         */
        default void initView(ZdRenewInfoBean.InfoBean info) {
        }

        /**
         * Receives the InfoBean from ZdPayBean.
         */
        default void goToPya(ZdPayBean.InfoBean data) {
        }
    }

    interface Model {
    }

    interface Presenter {
        /**
         * 获取续费详情
         */
        default void getRenewMachineList(String orderId, String businessType) {
        }

        /**
         * The map-based fetch leaves the contents of the request to the caller.
         */
        default void getSaleRenewMachineList(Map<String, Object> map) {
        }

        /**
         * A no-op until overridden, like the other Presenter defaults.
         */
        default void Cancel() {
        }

        /**
         * 保存续费订单
         */
        default void saveRenewOrder(int renewMonths, String machineId, String startDate,
                                    String endDate, String renewAmount, String remark) {
        }

        /**
         * 保存销售端续费订单
         */
        default void saveSaleRenewOrder(Map<String, Object> map) {
        }
    }
}
