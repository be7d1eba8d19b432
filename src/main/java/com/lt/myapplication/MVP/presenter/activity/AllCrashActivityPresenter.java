/*
 * Drives a screen that shows cash-record totals and can add an account, turning two Retrofit calls
 * into view updates. getRoleList fetches the totals and addAccount submits a random number, an
 * account and an id. Each request sends the global token and language flag, runs asynchronously
 * and keeps its Call so Cancel can abort it. Both callbacks follow the same order: a null body or
 * transport failure shows the timeout toast, code 401 opens the login screen, 200 hands data to
 * the view, and any other code toasts the server message. The loading indicator is dismissed on
 * every path.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllCrashActivityContract;
import com.lt.myapplication.MVP.model.activity.AllCrashActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AddAccountBean;
import com.lt.myapplication.json_bean.CashRecordTotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllCrashActivityPresenter implements AllCrashActivityContract.Presenter {

    /**
     * Screen that receives loading and result callbacks; set once in the constructor.
     */
    AllCrashActivityContract.View view;
    AllCrashActivityContract.Model model;
    /**
     * Last totals request, kept so Cancel can abort it; each getRoleList call replaces it.
     */
    Call<CashRecordTotalBean> responseBodyCall;
    /**
     * Last add-account request, kept for Cancel; each addAccount call replaces it.
     */
    Call<AddAccountBean> responseBodyCall2;

    public AllCrashActivityPresenter(AllCrashActivityContract.View view) {
        this.view = view;
        model = new AllCrashActivityModel();
    }

    @Override
    public void getRoleList() {
        // The token and language flag are read when this line runs, so a re-login or language
        // switch affects the next request.
        responseBodyCall = RetrofitApi.getRequestInterface().getMachineCashRecordTotal(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<CashRecordTotalBean>() {
            @Override
            public void onResponse(Call<CashRecordTotalBean> call, Response<CashRecordTotalBean> response) {
                // Retrofit gives a null body for a non-2xx status or an unconvertible response;
                // this is treated like a timeout and returns before the body is dereferenced
                // below.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int resultCode = response.body().getCode();
                if (resultCode == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (resultCode == 200) {
                    view.loadingDismiss();
                    view.initView(response.body().getInfo());
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<CashRecordTotalBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void addAccount(String randomNum,String account,String id) {
        // The three arguments follow the token and language flag in the same order they arrive.
        responseBodyCall2 = RetrofitApi.getRequestInterface().addAccount(GlobalValue.token,LocalManageUtil.IsEnglish(),randomNum,account,id);
        responseBodyCall2.enqueue(new Callback<AddAccountBean>() {
            @Override
            public void onResponse(Call<AddAccountBean> call, Response<AddAccountBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int resultCode = response.body().getCode();
                if (resultCode == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (resultCode == 200) {
                    view.loadingDismiss();
                    // On success the server's own message, not a fixed string, is passed to the
                    // view.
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
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
