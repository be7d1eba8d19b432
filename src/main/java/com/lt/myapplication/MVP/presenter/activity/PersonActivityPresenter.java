/*
 * Fetches the current user's info and sends an openOrClosePush request for the
 * PersonActivityContract view, and can cancel both. Each request's Call is stored in its own field
 * so that Cancel can abort it. Starting a request again overwrites the field, so only the latest
 * call of each kind can be cancelled. Both callbacks follow the same pattern: a null body shows
 * error_time, code 401 shows pt_out and opens LoginActivity, and code 200 updates the view.
 * Loading is dismissed on every path.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.PersonActivityContract;
import com.lt.myapplication.MVP.model.activity.PersonActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonActivityPresenter implements PersonActivityContract.Presenter {
    PersonActivityContract.View view;
    PersonActivityContract.Model model;
    /**
     * Holds the latest user-info call so that Cancel can reach it.
     */
    Call<MyUserBean> responseBodyCall;
    /**
     * Holds the latest openOrClosePush call so that Cancel can reach it.
     */
    Call<TotalBean> responseBodyCall2;

    public PersonActivityPresenter(PersonActivityContract.View view) {
        this.view = view;
        model = new PersonActivityModel();
    }

    @Override
    public void getUserList() {
        responseBodyCall = RetrofitApi.getRequestInterface().getUserInfo(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<MyUserBean>() {
            @Override
            public void onResponse(Call<MyUserBean> call, Response<MyUserBean> response) {
                // A null body means Retrofit got an unsuccessful or empty response, and this is
                // reported with the same error_time text used for network failures.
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
                    view.initView(response.body());
                } else {
                    // Codes other than 200 and 401 show the server's own message instead of
                    // updating the view.
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs for every non-null body, so the 401 branch dismisses loading twice.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MyUserBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void changeLanguage(String param) {

    }

    @Override
    public void delUserById() {

        // Calls openOrClosePush with only the token and language flag; no user id is passed.
        responseBodyCall2 = RetrofitApi.getRequestInterface().openOrClosePush(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    // On success the view is told through Successfull. No response data is passed
                    // along.
                    view.Successfull();
                }
                // Shown for every non-null body, whatever the code, including right after the 401
                // branch.
                ToastUtils.showLong(response.body().getMsg());
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });

    }

    /**
     * In Retrofit, cancelling an enqueued call delivers onFailure, so a cancelled request still
     * shows the error_time toast and dismisses loading.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
