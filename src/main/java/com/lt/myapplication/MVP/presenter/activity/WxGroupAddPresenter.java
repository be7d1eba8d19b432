/*
 * Sends one addGroupInfo request with the session token and the server language code, and turns
 * the reply into toasts and view calls. A code of 200 leads to successfulMethod, 401 opens the
 * login screen, and any other code shows the server's message. Every outcome ends with
 * loadingDismiss, so the view is expected to show its loading dialog before calling addGroupUser.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxGroupAddContract;
import com.lt.myapplication.MVP.model.activity.WxGroupAddMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for creating a mini-program customer group (addGroupInfo: discount, group name,
 * remark).
 */
public class WxGroupAddPresenter implements WxGroupAddContract.Presenter {

    private WxGroupAddContract.View view;
    private WxGroupAddContract.Model model;
    /**
     * Kept so Cancel can stop the request. Each addGroupUser overwrites it, so only the latest
     * call can be cancelled.
     */
    Call<TotalBean> responseBodyCall;

    public WxGroupAddPresenter(WxGroupAddContract.View view) {
        this.view = view;
        model = new WxGroupAddMode();
    }

    /**
     * The first argument is sent as the group's discount.
     */
    @Override
    public void addGroupUser(String discount, String groupName, String remark) {
        responseBodyCall = RetrofitApi.getRequestInterface().addGroupInfo(GlobalValue.token, LocalManageUtil.IsEnglish(), discount, groupName, remark);
        responseBodyCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                // A null body, as Retrofit gives for a non-2xx HTTP status, is reported with the
                // same message as a network failure.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    // Opens the login screen but still falls through to loadingDismiss below, like
                    // the other codes.
                    ActivityUtils.startActivity(LoginActivity.class);
                } else if (code == 200) {
                    ToastUtils.showLong(response.body().getMsg());
                    view.successfulMethod();
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                // Runs on network errors and also when Cancel stops the call, so a cancelled
                // request still shows the error toast.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
