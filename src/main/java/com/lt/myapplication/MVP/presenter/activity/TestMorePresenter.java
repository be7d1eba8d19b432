/*
 * Requests the getclcs data for a machine code, passes the result to the view's initTestVisable,
 * and toasts the message on error. It keeps no Call and no model, so the request cannot be
 * canceled from here, and it never dismisses a loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MachineGetclcs;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.TestMoreContract;

public class TestMorePresenter implements TestMoreContract.Presenter {
    TestMoreContract.View view;

    public TestMorePresenter(TestMoreContract.View view) {
        this.view = view;
    }

    @Override
    public void getTestList(String machineCode) {
        // Sends the same request, with the same handling, as getTestList in
        // TerOperateActivityPresenter.
        RetrofitClient.getRetrofitApi().getclcs(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode).enqueue(new HttpCallBack<MachineGetclcs.InfoBean>() {
            @Override
            public void onSuccess(MachineGetclcs.InfoBean result, String msg) {
                view.initTestVisable(result);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }
}
