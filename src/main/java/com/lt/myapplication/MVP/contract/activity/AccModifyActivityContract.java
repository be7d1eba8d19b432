/*
 * Contract tying an account-editing view to its presenter; Model declares nothing.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.PasswordBean;

public interface AccModifyActivityContract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(PasswordBean passwordBean);

        void modifySuccess();
    }
    interface Presenter{
        /**
         * userId is an int here but a String in modifyAccount, so callers convert between the two
         * forms.
         */
        void getPassword(int userId);

        void modifyAccount(String userId, String name, String password, int roleId);

        void Cancel();
    }
}
