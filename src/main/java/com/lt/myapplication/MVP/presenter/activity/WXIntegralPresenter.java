/*
 * Reads and writes points settings for the view behind WXIntegralContract.View through two
 * asynchronous Retrofit calls that carry the shared token and language value. Both calls use the
 * getPointsSet interface method: the two-argument form reads the settings, and the form that also
 * takes a map writes them. Replies are sorted the same way in both: a missing body or a transport
 * failure shows error_time, 401 shows pt_out and opens LoginActivity, 200 reaches the view, and
 * other codes show the server message. The loading indicator is dismissed on every path, and the
 * Call fields let Cancel stop the latest read and the latest write.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WXIntegralContract;
import com.lt.myapplication.MVP.model.activity.WXIntegralMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXIntegralBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品积分
 */
public class WXIntegralPresenter implements WXIntegralContract.Presenter {
    private WXIntegralContract.View view;
    private WXIntegralContract.Model model;


    /**
     * Holds the latest read call and the latest write call. A repeated request replaces the stored
     * one, so Cancel stops only the newest of each.
     */
    Call<WXIntegralBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;

    public WXIntegralPresenter(WXIntegralContract.View view) {
        this.view = view;
        this.model = new WXIntegralMode();
    }

    @Override
    public void searchOrderList() {
        responseBodyCall = RetrofitApi.getRequestInterface().getPointsSet(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<WXIntegralBean>() {
            @Override
            public void onResponse(Call<WXIntegralBean> call, Response<WXIntegralBean> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status, so such replies stop
                // here with the generic error toast.
                if (null == response.body()) {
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
                    // The info object goes to the view unchanged, and no model step sits in
                    // between.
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

    @Override
    public void saveGoods(Map<String, Object> map) {
        // This uses the same method name as the read, but the overload that takes the map returns
        // Call<TotalBean> and carries the values to save.
        responseBodyCall2 = RetrofitApi.getRequestInterface().getPointsSet(GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                map);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (null == response.body()) {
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
                    // addSuccess runs first, and then the server message is shown, as it is for
                    // any non-null body.
                    view.addSuccess();
                }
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

    @Override
    public void Cancel() {
        // A field is still null if its request kind was never started, so these checks let Cancel
        // run at any time.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
