/*
 * Fetches a user list by user name and passes it to the view, in two overloads that differ only in
 * the extra operType sent to the endpoint and in a null check on the returned info. Both send
 * GlobalValue.token and LocalManageUtil.IsEnglish() and store their Call in separate fields for
 * Cancel. Both map replies the same way: a null body or a failure toasts error_time, 401 opens
 * LoginActivity, 200 gives the info to initView, and other codes toast the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.UserRecordContract;
import com.lt.myapplication.MVP.model.activity.UserRecordModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MaterialGetUserList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRecordPresenter implements UserRecordContract.Presenter {
    UserRecordContract.View view;
    UserRecordContract.Model model;

    public UserRecordPresenter(UserRecordContract.View view) {
        this.view = view;
        this.model = new UserRecordModel();

    }

    /**
     * Latest call from the overload without operType; each new call replaces it.
     */
    Call<MaterialGetUserList> responseBodyCall;

    @Override
    public void getUserList(String currentPage, String pageS, String userName) {
        responseBodyCall = RetrofitApi.getRequestInterface().MaterialGetUserList(GlobalValue.token, LocalManageUtil.IsEnglish(), userName, "");
        responseBodyCall.enqueue(new Callback<MaterialGetUserList>() {
            @Override
            public void onResponse(Call<MaterialGetUserList> call, Response<MaterialGetUserList> response) {
                // A non-2xx HTTP reply reaches here with a null body and is reported like a
                // network error.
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
                }else if (code == 200) {
                    // The info goes to the view as returned, even when null; the operType overload
                    // checks it first.
                    view.initView(response.body().getInfo());
                }else {
                    ToastUtils.showLong(response.body().getMsg());

                }
                // Reached after every branch except the null-body early return.
                view.loadingDismiss();

            }

            @Override
            public void onFailure(Call<MaterialGetUserList> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));

            }
        });
    }
    /**
     * A separate field, so a request from each overload can be pending at once and both can be
     * cancelled.
     */
    Call<MaterialGetUserList> responseBodyCall2;


    @Override
    public void getUserList(String currentPage, String pageS, String userName, String operType) {
        // Same endpoint, with operType appended as a fifth argument.
        responseBodyCall2 = RetrofitApi.getRequestInterface().MaterialGetUserList(GlobalValue.token, LocalManageUtil.IsEnglish(), userName, "", operType);
        responseBodyCall2.enqueue(new Callback<MaterialGetUserList>() {
            @Override
            public void onResponse(Call<MaterialGetUserList> call, Response<MaterialGetUserList> response) {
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
                    // A 200 reply with null info leaves the view as it was and only closes the
                    // indicator.
                    if (response.body().getInfo() != null) {
                        view.initView(response.body().getInfo());
                    }

                } else {
                    ToastUtils.showLong(response.body().getMsg());

                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MaterialGetUserList> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));

            }
        });
    }

    @Override
    public void Cancel() {
        // Cancels the pending request of either overload; Retrofit then reports a cancelled
        // pending call through onFailure, which toasts error_time.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
