/*
 * Saves an activity from a field map, loads the goods for a coupon and activity, and loads an
 * activity's details, each through the shared Retrofit interface with GlobalValue.token and
 * LocalManageUtil.IsEnglish(). Results go to the view: changeSuccess after a save, loadAllPics
 * with the goods list, and setActivityDetails with the info. Null bodies and failures toast
 * error_time, 401 opens LoginActivity, and every callback path dismisses the loading indicator.
 * The save and goods calls are kept in fields for Cancel, while the details call is enqueued
 * without being kept.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WXActivityChangeContract;
import com.lt.myapplication.MVP.model.activity.WXActivityChangeMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ActivityDetailsBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXGoodPicListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXActivityChangePresenter implements WXActivityChangeContract.Presenter {
    private WXActivityChangeContract.View view;
    private WXActivityChangeContract.Model model;

    public WXActivityChangePresenter(WXActivityChangeContract.View view) {
        this.view = view;
        this.model = new WXActivityChangeMode();
    }


    /**
     * Latest save call; a second SaveWXGoods replaces it.
     */
    Call<TotalBean> responseBodyCall;

    @Override
    public void SaveWXGoods(Map<String, Object> list) {
        // The map is sent as given; nothing here checks its keys or values before
        // addOrEditActivity receives them.
        responseBodyCall = RetrofitApi.getRequestInterface().addOrEditActivity(GlobalValue.token, LocalManageUtil.IsEnglish(), list);
        responseBodyCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                // A null body, as Retrofit gives for a non-2xx HTTP reply, is reported like a
                // network failure and ends the callback early.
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
                    view.changeSuccess();
                }
                // Runs for every code that has a body, so the server message shows after a
                // successful save and also after a 401 or any other code.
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
    public void findGodds(String couponId, String activityId) {
        // first page with 1000 rows, i.e. all goods at once
        responseBodyCall2 = RetrofitApi.getRequestInterface().getCouponGoodsList(GlobalValue.token, LocalManageUtil.IsEnglish(), "1", "1000", couponId, activityId);
        // The call is kept in responseBodyCall2, which is declared further down; Java lets a
        // method use a field declared later in the class body.
        responseBodyCall2.enqueue(new Callback<WXGoodPicListBean>() {
            @Override
            public void onResponse(Call<WXGoodPicListBean> call, Response<WXGoodPicListBean> response) {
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
                    // The whole goods list from that single large page goes to loadAllPics in one
                    // call.
                    view.loadAllPics(response.body().getInfo().getList());
                }else {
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

    /**
     * Latest goods call; a second findGodds replaces it, so Cancel reaches only the newest.
     */
    Call<WXGoodPicListBean> responseBodyCall2;

    @Override
    public void getActivityDetails(int id) {
        // The Call is not stored, so Cancel cannot stop this request and its callback still
        // reaches the view.
        RetrofitApi.getRequestInterface().getActivityById(GlobalValue.token, LocalManageUtil.IsEnglish(), id).enqueue(new Callback<ActivityDetailsBean>() {
            @Override
            public void onResponse(Call<ActivityDetailsBean> call, Response<ActivityDetailsBean> response) {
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
                    // The info is passed to the view as returned, with no null check.
                    view.setActivityDetails(response.body().getInfo());

                }else {
                    ToastUtils.showLong(response.body().getMsg());

                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ActivityDetailsBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();

            }
        });
    }

    @Override
    public void Cancel() {
        // Cancels the latest save and goods calls if they were started; Retrofit then calls
        // onFailure for a pending one, which toasts error_time and closes the indicator.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
