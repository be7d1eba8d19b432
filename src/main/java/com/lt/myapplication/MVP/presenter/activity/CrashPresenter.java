/*
 * Creates a CrashModel alongside the view it is given; getUserList and queryUserList return
 * without sending a request or calling the view.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.lt.myapplication.MVP.contract.activity.CrashContract;
import com.lt.myapplication.MVP.model.activity.CrashModel;

public class CrashPresenter implements CrashContract.Presenter {
    CrashContract.View view;
    CrashContract.Model model;

    public CrashPresenter(CrashContract.View view) {
        this.view = view;
        model = new CrashModel();
    }

    @Override
    public void getUserList(String operate) {

    }

    @Override
    public void queryUserList(String username) {

    }
}
