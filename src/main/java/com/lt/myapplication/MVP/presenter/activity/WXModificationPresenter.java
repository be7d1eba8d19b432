/*
 * Loads one coupon, loads the goods linked to a coupon, and saves a coupon, for the view behind
 * WXModificationContract.View. Each method enqueues one Retrofit call with the shared token and
 * language value. Its callback passes the reply's info, or for the goods request the list inside
 * the info, straight to the view, without going through the model. Every reply is sorted the same
 * way: a missing body or a transport failure shows error_time, 401 shows pt_out and opens
 * LoginActivity, 200 reaches the view, and other codes show the server message, with the loading
 * indicator dismissed each time. The three Call fields hold the latest request of each kind so
 * that Cancel can stop them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WXModificationContract;
import com.lt.myapplication.MVP.model.activity.WXModificationMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXGoodPicListBean;
import com.lt.myapplication.json_bean.YHModificationListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 优惠券编辑
 */
public class WXModificationPresenter implements WXModificationContract.Presenter {
    private WXModificationContract.View view;
    private WXModificationContract.Model model;
    private int position;

    /**
     * There is one field per request kind. Each new request overwrites its field, so Cancel stops
     * only the most recent call of that kind.
     */
    Call<YHModificationListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    Call<WXGoodPicListBean> responseBodyCall3;

    public WXModificationPresenter(WXModificationContract.View view) {
        this.view = view;
        this.model = new WXModificationMode();
    }

    @Override
    public void SearchTaste(int position) {
        // Sends the int argument to getCouponById. A 200 reply's info reaches the view through
        // SetMessage.
        responseBodyCall = RetrofitApi.getRequestInterface().getCouponById(GlobalValue.token,
                LocalManageUtil.IsEnglish(), position);
        responseBodyCall.enqueue(new Callback<YHModificationListBean>() {
            @Override
            public void onResponse(Call<YHModificationListBean> call, Response<YHModificationListBean> response) {
                // A null body, which Retrofit gives for an unsuccessful HTTP status, ends the
                // callback here with the generic error toast.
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
                    view.SetMessage(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<YHModificationListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void SaveWXGoods(Map<String, Object> map) {
        // The caller's map goes to addOrEditCoupon as built. This presenter adds only the token
        // and language value.
        responseBodyCall2 = RetrofitApi.getRequestInterface().addOrEditCoupon(GlobalValue.token,
                LocalManageUtil.IsEnglish(), map);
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
                    // changeSuccess runs before the server message below, which is shown for every
                    // non-null body, 401 included.
                    view.changeSuccess();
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
    public void findGodds(String id, String type) {
        // The literals "1" and "1000" come before id and type on every request, so only id and
        // type vary from one call to the next.
        responseBodyCall3 = RetrofitApi.getRequestInterface().getCouponGoodsList(GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                "1", "1000", id, type);
        responseBodyCall3.enqueue(new Callback<WXGoodPicListBean>() {
            @Override
            public void onResponse(Call<WXGoodPicListBean> call, Response<WXGoodPicListBean> response) {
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
                    // The list inside info goes straight to loadAllPics, with no model conversion.
                    view.loadAllPics(response.body().getInfo().getList());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WXGoodPicListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        // Each field is null until its method first runs, so Cancel before any request does
        // nothing.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
    }
}
