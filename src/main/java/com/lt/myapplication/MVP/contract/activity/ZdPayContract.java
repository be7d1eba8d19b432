/*
 * Declares a payment screen's View and Presenter as no-op defaults, with an empty Model. The four
 * goToPay overloads are chosen at compile time by argument type: an agent id with an int pay type,
 * or one of three order parameter objects.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;

public interface ZdPayContract {
    interface View {
        default void loadingShow() {}
        default void loadingDismiss() {}
        default void paySuccess(){}

    }

    /**
     * Empty, so there is nothing to implement.
     */
    interface Model {}

    interface Presenter {
        /**
         * payType is an int code, while agentId is a string.
         */
        default void goToPay(String agentId, int payType){}
        default void goToPay(SpaceOrderParam orderParam){}
        default void goToPay(SmsOrderParam orderParam){}
        default void goToPay(FlowOrderParam orderParam){}
        default void Cancel() {}
    }
}
