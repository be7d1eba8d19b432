/*
 * Declares a user list screen's View and Presenter as no-op defaults, with an empty Model.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.WXIntegralBean;

public interface WxIntegralAuditorContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }


        /**
         * Takes a single InfoBean, the same type WXIntegralContract.View.setList uses.
         */
        default void setList(WXIntegralBean.InfoBean order) {
        }
    }

    interface Model {
    }

    interface Presenter {
        /**
         * 获取用户列表
         */
        default void getUserList() {
        }

        /**
         * Phone and user name are both passed as strings.
         */
        default void queryUserList(String phone,String userName) {
        }

        default void Cancel() {
        }

    }
}
