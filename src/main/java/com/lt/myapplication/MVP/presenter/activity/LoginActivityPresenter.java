/*
 * Signs a user in and then serves two follow-up requests for the login screen, reporting each
 * server reply to the view. login sends the credentials with the language flag and the device time
 * zone, stores the reply and its token in GlobalValue, saves the account and calls
 * view.logSuccess(true). getOperStep and saveDisclaimer both send GlobalValue.token, so they
 * depend on a successful login having set it. The login and operation-step requests are kept in
 * fields so that Cancel can stop them; the saveDisclaimer request is not kept, so Cancel does not
 * reach it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.LoginActivityContract;
import com.lt.myapplication.MVP.model.activity.LoginActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserInfoBean;
import com.lt.myapplication.json_bean.WashStepBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivityPresenter implements LoginActivityContract.Presenter {
    private LoginActivityContract.View view;
    private LoginActivityContract.Model model;
    /**
     * Each login call replaces this field, so Cancel can only stop the most recent login request.
     */
    Call<UserInfoBean> loginCall;
    Call<WashStepBean> operStepCall;

    public LoginActivityPresenter(LoginActivityContract.View view) {
        this.view = view;
        this.model = new LoginActivityModel();
    }

    /*****************************
     * 请求网络数据
     **************************/
    @Override
    public void login(String Username, String Password) {
        // The server receives the language flag from LocalManageUtil.IsEnglish and the current
        // time zone along with the username and password.
        loginCall = RetrofitApi.getRequestInterface().login(Username, Password, LocalManageUtil.IsEnglish(), Utils.getCurrentTimeZone());
        loginCall.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // Retrofit leaves the body null for a non-2xx HTTP status or an empty reply, and
                // that case shows the same error text as a network failure.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                // The reply is stored globally before its code is checked, so a refused login also
                // replaces the previous userInfoBean.
                GlobalValue.userInfoBean = response.body();
                if (GlobalValue.userInfoBean.getCode() == 200) {
                    // Set the token before logSuccess. getOperStep and saveDisclaimer read
                    // GlobalValue.token. A reply without info is left to logSuccess to refuse.
                    if (GlobalValue.userInfoBean.getInfo() != null) {
                        GlobalValue.token = GlobalValue.userInfoBean.getInfo().getUser().getApptoken();
                    }
                    // With remember unchecked, the username is still saved, but the password is
                    // stored as an empty string.
                    if (view.getIsRemember()) {
                        model.saveAccountPwd(Username, Password);
                    } else {
                        model.saveAccountPwd(Username, "");
                    }
                    view.logSuccess(true);
                } else {
                    // A code other than 200 shows the server's own message and ends the loading
                    // state, and the view receives no logSuccess call.
                    ToastUtils.showLong(GlobalValue.userInfoBean.getMsg());
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // Network or parsing errors end here. The view receives no logSuccess call, only
                // the error toast.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                System.out.println(t);
            }
        });
    }


    @Override
    public void getOperStep() {
        // The token comes from GlobalValue.token, which login sets from the user info in a 200
        // reply.
        operStepCall = RetrofitApi.getRequestInterface().getOperStep(GlobalValue.token, LocalManageUtil.IsEnglish());
        operStepCall.enqueue(new Callback<WashStepBean>() {
            @Override
            public void onResponse(Call<WashStepBean> call, Response<WashStepBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // A 401 code means the server rejected the token: the user sees the pt_out message
                // and LoginActivity is started again.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // On success the step info goes to view.washLogin without a loadingDismiss
                    // call here. A code other than 200 or 401 shows the server message and leaves
                    // the loading state as it is.
                    view.washLogin(response.body().getInfo());//成功回调
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<WashStepBean> call, Throwable t) {
                view.loadingDismiss();
                // A failed step request is reported to the view as an unsuccessful login.
                view.logSuccess(false);
                System.out.println(t);
            }
        });
    }

    @Override
    public void saveDisclaimer() {
        // HttpCallBack splits the outcome into onSuccess and onError, so this method has no code
        // checks of its own.
        RetrofitClient.getRetrofitApi().saveDisclaimer(GlobalValue.token, LocalManageUtil.IsEnglish())
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.saveDisclaimer();//成功回调
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void Cancel() {
        // Each call is null until its method first runs, so the checks let Cancel run before any
        // request is made.
        if (loginCall != null) {
            loginCall.cancel();
        }
        if (operStepCall != null) {
            operStepCall.cancel();
        }
    }


}
