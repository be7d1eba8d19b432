/*
 * Declares a group-creation screen's View and Presenter as no-op defaults, with an empty Model.
 */
package com.lt.myapplication.MVP.contract.activity;

public interface WxGroupAddContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }


        default void successfulMethod() {
        }
    }

    /**
     * Empty, so nothing here needs implementing.
     */
    interface Model {
    }

    interface Presenter {
        /**
         * 新增用户组
         */
        default void addGroupUser(String shop_id, String groupName, String remark) {
        }

        default void Cancel() {
        }

    }
}
