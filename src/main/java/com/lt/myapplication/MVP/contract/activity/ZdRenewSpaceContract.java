/*
 * Declares the View and Presenter interfaces for a space renewal order screen, with no-op defaults
 * and an empty Model. Both submit methods take the same SubmitSpaceOrderParam type. Deleting is
 * requested by space id, shop name and user name, but delSuccess reports a list position.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.PayOrderInfoBean;
import com.lt.Utils.http.retrofit.jsonBean.PendingOrderBean;
import com.lt.Utils.http.retrofit.requestBean.SubmitSpaceOrderParam;

import java.util.Map;

public interface ZdRenewSpaceContract {
    interface View {

        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        /**
         * Receives the InfoBean from PendingOrderBean.
         */
        default void initView(PendingOrderBean.InfoBean data) {
        }


        /**
         * Receives the InfoBean from PayOrderInfoBean.
         */
        default void goToPya(PayOrderInfoBean.InfoBean info){}

        /**
         * No position is among the Presenter's delete arguments, so the pos passed here has to
         * come from somewhere other than that call.
         */
        default void delSuccess(int pos) {
        }
    }

    interface Model {
    }

    interface Presenter {
        /**
         * 根据运营商获取空间续费订单列表
         */
        default void getPendingOrderBySale(Map<String, Object> map) {
        }

        /**
         * 提交运营端续费订单
         */
        default void submitRenewalsByOperate(SubmitSpaceOrderParam submitSpaceOrderParam) {
        }

        /**
         * 提交销售端续费订单
         */
        default void submitRenewalsBySale(SubmitSpaceOrderParam submitSpaceOrderParam) {
        }

        /**
         * 删除空间续费订单详情
         */
        default void delSpaceOrderDetail(int spaceId, String shopName, String userName) {
        }
    }
}
