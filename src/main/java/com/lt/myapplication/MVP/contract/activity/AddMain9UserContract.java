/*
 * Minimal contract: the presenter creates an account from name, phone and password, and the view
 * gets a string result.
 */
package com.lt.myapplication.MVP.contract.activity;

public interface AddMain9UserContract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void addSuccess(String s);
    }
    interface Presenter{
        void addAccount(String name, String phone, String password);

    }
}
