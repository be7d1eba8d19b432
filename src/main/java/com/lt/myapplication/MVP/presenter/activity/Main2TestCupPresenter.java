/*
 * Loads two things for a test-cup screen: the goods names for one machine and a single count of
 * test cups. Both requests are enqueued and answered later, and each callback dismisses the view's
 * loading indicator. On success the view is filled first and the indicator is dismissed after.
 * Errors dismiss first and then show the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.GoodsNameListByMachineCode;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main2TestCupContract;
import com.lt.myapplication.MVP.model.activity.Main2TestCupModel;

public class Main2TestCupPresenter implements Main2TestCupContract.Presenter {
    Main2TestCupContract.View view;
    Main2TestCupContract.Model model;

    public Main2TestCupPresenter(Main2TestCupContract.View view) {
        this.view = view;
        this.model = new Main2TestCupModel();
    }

    @Override
    public void getUserList(String machineCode) {
        RetrofitClient.getRetrofitApi().getGoodsNameListByMachineCode(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode)
                .enqueue(new HttpCallBack<GoodsNameListByMachineCode.InfoBean>() {
                    @Override
                    public void onSuccess(GoodsNameListByMachineCode.InfoBean result, String msg) {
                        view.initView(result.getList());
                        view.loadingDismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });

    }

    @Override
    public void getTheNumberOfTestCups() {
        RetrofitClient.getRetrofitApi().getTheNumberOfTestCups(GlobalValue.token, LocalManageUtil.IsEnglish())
                .enqueue(new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer result, String msg) {
                        view.setTheNumberOfTestCups(result);
                        view.loadingDismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
