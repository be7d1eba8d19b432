/*
 * Lets the view list users filtered by operate and role, and update one user's test-shipment
 * count. Each request is enqueued and answered later. Both callbacks dismiss the view's loading
 * indicator, and errors show the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.UserListByOperateAndRole;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main1TestCupContract;
import com.lt.myapplication.MVP.model.activity.Main1TestCupModel;
import com.lt.myapplication.json_bean.TotalBean;

public class Main1TestCupPresenter implements Main1TestCupContract.Presenter {
    Main1TestCupContract.View view;
    Main1TestCupContract.Model model;

    public Main1TestCupPresenter(Main1TestCupContract.View view) {
        this.view = view;
        this.model = new Main1TestCupModel();
    }

    @Override
    public void getUserList(String operate, String role) {
        // Sends the fixed value "1000" along with role and operate. The reply list goes to
        // initView unchanged, with no paging and no empty-list toast.
        RetrofitClient.getRetrofitApi().getUserListByOperateAndRole(GlobalValue.token, LocalManageUtil.IsEnglish(),
                "1000", role, operate)
                .enqueue(new HttpCallBack<UserListByOperateAndRole.InfoBean>() {
                    @Override
                    public void onSuccess(UserListByOperateAndRole.InfoBean result, String msg) {
                        view.loadingDismiss();
                        view.initView(result.getList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void upDataNum(int userId, int testTimes) {
        RetrofitClient.getRetrofitApi().setTestShipmentTimes(GlobalValue.token, LocalManageUtil.IsEnglish(), userId, testTimes)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        view.Successfull(testTimes);
                        ToastUtils.showLong(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }


}
