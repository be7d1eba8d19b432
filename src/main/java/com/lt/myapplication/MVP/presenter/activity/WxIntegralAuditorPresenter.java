/*
 * Drives the review of submitted points settings with two requests that share the view's loading
 * dialog. getUserList fetches the settings with getPointsSet and hands the info to setList;
 * queryUserList sends the allow or refuse decision with allowAndRefusePointsSet. After a decision
 * succeeds the dialog is not closed there. Instead, the follow-up getUserList closes it when the
 * reload ends, so one dialog spans both requests. Each request has its own Call field, so Cancel
 * can stop either one.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxIntegralAuditorContract;
import com.lt.myapplication.MVP.model.activity.WxIntegralAuditorModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXIntegralBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分设置审核: loads the submitted points settings and allows or refuses them.
 */
public class WxIntegralAuditorPresenter implements WxIntegralAuditorContract.Presenter {
    private WxIntegralAuditorContract.View view;
    private WxIntegralAuditorContract.Model model;

    /**
     * Holds the latest load so Cancel can stop it; the reload after a decision reuses this field.
     */
    Call<WXIntegralBean> responseBodyCall;
    /**
     * Holds the latest decision request, kept apart from the load so Cancel can stop both.
     */
    Call<TotalBean> responseBodyCall2;

    public WxIntegralAuditorPresenter(WxIntegralAuditorContract.View view) {
        this.view = view;
        this.model = new WxIntegralAuditorModel();
    }

    @Override
    public void getUserList() {
        responseBodyCall = RetrofitApi.getRequestInterface().getPointsSet(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<WXIntegralBean>() {
            @Override
            public void onResponse(Call<WXIntegralBean> call, Response<WXIntegralBean> response) {
                // A null body, which Retrofit gives for a non-2xx HTTP status, is reported with
                // the generic error message.
                if (null == response.body()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // 401 opens the login screen and other non-200 codes show the server message. All
                // three branches close the dialog once, below.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                } else if (code == 200) {
                    // getInfo is passed to the view as it is; a null or empty info is left for
                    // setList to handle.
                    view.setList(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WXIntegralBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * operType is "allow" or "refuse"; reason is the refusal note. On success the settings are
     * reloaded, so the screen shows the new stage.
     */
    @Override
    public void queryUserList(String operType, String reason) {
        responseBodyCall2 = RetrofitApi.getRequestInterface().allowAndRefusePointsSet(GlobalValue.token, LocalManageUtil.IsEnglish(), operType, reason);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (null == response.body()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // Only the 200 branch leaves the dialog open, because getUserList closes it when
                // the reload ends. The 401 and error branches close it right away.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    ToastUtils.showLong(response.body().getMsg());
                    getUserList();
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                // Also reached when Cancel stops the call, so cancelling shows the error toast
                // too.
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        // Each call is null-checked because either may never have been started.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
