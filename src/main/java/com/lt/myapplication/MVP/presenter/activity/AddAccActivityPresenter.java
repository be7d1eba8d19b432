/*
 * Backs an add-account screen: it loads the assignable roles, creates accounts with or without a
 * pay scale, edits a user's pay scale, and fetches either the default pay scale or a given user's.
 * The role list and the plain add use raw Retrofit callbacks that check the body themselves for
 * null, 401 (go to login) and 200. The pay-scale variants go through RetrofitClient with
 * HttpCallBack, which hands back either a result with a message or an error code with a message.
 * Every callback path shown dismisses the view's loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddAccActivityContract;
import com.lt.myapplication.MVP.model.activity.AddAccActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.PayScaleBean;
import com.lt.myapplication.json_bean.AddAccountBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserRoleBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAccActivityPresenter implements AddAccActivityContract.Presenter {

    /**
     * Only these two requests are stored, so Cancel can abort them. The RetrofitClient requests
     * further down are not kept in fields.
     */
    Call<UserRoleBean> roleListCall;
    Call<AddAccountBean> addAccountCall;

    AddAccActivityContract.View view;
    AddAccActivityContract.Model model;

    public AddAccActivityPresenter(AddAccActivityContract.View view) {
        this.view = view;
        model = new AddAccActivityModel();
    }

    @Override
    public void getRoleList() {
        roleListCall = RetrofitApi.getRequestInterface().getRoleList(GlobalValue.token, LocalManageUtil.IsEnglish());
        roleListCall.enqueue(new Callback<UserRoleBean>() {
            @Override
            public void onResponse(Call<UserRoleBean> call, Response<UserRoleBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.loadingDismiss();
                    // The body's info goes to initView as it is; the presenter does no filtering.
                    view.initView(response.body().getInfo());
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserRoleBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void addAccount(String operate, String username, String roleId) {
        // operate, username and roleId are forwarded unchanged. This overload sends no pay scale,
        // unlike the four-argument one below.
        addAccountCall = RetrofitApi.getRequestInterface().addAccount(GlobalValue.token, LocalManageUtil.IsEnglish(), operate, username, roleId);
        addAccountCall.enqueue(new Callback<AddAccountBean>() {
            @Override
            public void onResponse(Call<AddAccountBean> call, Response<AddAccountBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.loadingDismiss();
                    // The server's message text goes to addSuccess, so the view shows whatever the
                    // server reports on success.
                    view.addSuccess(response.body().getMsg());
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AddAccountBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void addAccount(String operate, String username, String roleId, String payScale) {
        // 添加账号，可设置提成
        RetrofitClient.getRetrofitApi().addUser(GlobalValue.token, LocalManageUtil.IsEnglish(), operate, username, roleId, payScale)
                .enqueue(new HttpCallBack<TotalBean>() {
                    // Both outcomes end in the same view calls as the path without a pay scale:
                    // addSuccess with the message, or a toast of the error message. The numeric
                    // error code is not used.
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        view.addSuccess(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void editPayScale(String userId, String payScalePages) {
        // userId and payScalePages are sent as given. Success reuses addSuccess, so the view
        // handles an edit result the same way as a new account.
        RetrofitClient.getRetrofitApi().editPayScaleByUserId(GlobalValue.token, LocalManageUtil.IsEnglish(),
                userId, payScalePages)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        view.addSuccess(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void getPayScale() {
        // 默认提成比例
        RetrofitClient.getRetrofitApi().getPayScaleByUserId(GlobalValue.token, LocalManageUtil.IsEnglish())
                .enqueue(new HttpCallBack<PayScaleBean.InfoBean>() {
                    // No user id is sent, and the result fills the same initFzDate as the per-user
                    // overload. The view therefore cannot tell which of the two requests answered.
                    @Override
                    public void onSuccess(PayScaleBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        view.initFzDate(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * 返回指定人的提成比例
     */
    @Override
    public void getPayScale(String userId) {
        // The callback is the same as in the no-argument overload; only the added userId selects
        // whose scale is returned.
        RetrofitClient.getRetrofitApi().getPayScaleByUserId(GlobalValue.token, LocalManageUtil.IsEnglish(), userId)
                .enqueue(new HttpCallBack<PayScaleBean.InfoBean>() {
                    @Override
                    public void onSuccess(PayScaleBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        view.initFzDate(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }


    //取消全部网络连接
    public void Cancel() {
        // Each null check skips a kind of request that was never started.
        if (roleListCall != null) {
            roleListCall.cancel();
        }
        if (addAccountCall != null) {
            addAccountCall.cancel();
        }
    }
}
