/*
 * Links a login screen to its logic. Presenter.login takes an account and a password, and
 * Model.saveAccountPwd stores such a pair. The View can report back through getIsRemember.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.WashStepBean;

public interface LoginActivityContract {

    interface View{
        void logSuccess(boolean success);
        /**
         * getIsRemember is the one View method that returns a value, so the Presenter can read the
         * choice from the View before saving.
         */
        boolean getIsRemember();
        void saveDisclaimer();
        void washLogin(WashStepBean.InfoBean infoBean);
        void initData();
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        void saveAccountPwd(String account,String pwd);
    }

    interface Presenter{
        void Cancel();

        void login(String account,String pwd);

        void saveDisclaimer();

        void getOperStep();
    }
}
