/*
 * Contract for adding a member from a parameter map, with a completion callback.
 */
package com.lt.myapplication.MVP.contract.activity;

import java.util.Map;

public interface AddVipContract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void addSuccess();
    }
    interface Presenter{
        /**
         * The parameters travel as an untyped map.
         */
        void getUserList(Map<String, Object> params);

        void Cancel();
    }
}
