/*
 * Roles for ordering SMS, space or flow packages. The presenter saves one order type per typed
 * request param, with saler variants taking the same param types. It also fetches space and SMS
 * prices and, from a userId and money string, the amount to be recharged. The view receives
 * prices, that amount as a String, and a PayOrderInfoBean.InfoBean; the model role is empty.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.PayOrderInfoBean;
import com.lt.Utils.http.retrofit.jsonBean.PriceBean;
import com.lt.Utils.http.retrofit.requestBean.BaseRequest;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;

public interface PayInfoContract {

    interface Model {

    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(PriceBean.InfoBean info);

        void setNeedRechargeAmount(String info);

        void goToPya(PayOrderInfoBean.InfoBean info);
    }

    interface Presenter {


        void saveSmsOrder(SmsOrderParam param);

        void saveSpaceOrder(SpaceOrderParam param);

        void saveFlowOrder(FlowOrderParam param);

        void getSpacePrice(BaseRequest param);

        void getTheAmountToBeRecharged(String userId, String money);

        void getSmsPrice();

        //业务员
        void saveFlowOrderForSaler(FlowOrderParam param);

        /**
         * Takes the same SpaceOrderParam as saveSpaceOrder, so both saves can share one request
         * object.
         */
        void saveSpaceOrderForSaler(SpaceOrderParam param);

        void saveSmsOrderForSaler(SmsOrderParam param);

    }

}
