/*
 * Loads one paged list for a WeChat user id and submits account adjustments, passing every result
 * to the contract View. The pos value fixed at construction picks which of two endpoints
 * getRoleList calls, and which callback (initView or initView1) receives the model's list. Each
 * request is queued asynchronously with the global token and language flag. Every callback path
 * calls view.loadingDismiss, and a 401 code also opens LoginActivity. The three Call fields keep
 * the latest request of each kind so Cancel can abort them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxPointsListContract;
import com.lt.myapplication.MVP.model.activity.WxpointsListActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AddAccountBean;
import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WxPointsListActivityPresenter implements WxPointsListContract.Presenter {

    WxPointsListContract.View view;
    WxPointsListContract.Model model;
    /**
     * Each new request overwrites its field, so Cancel reaches only the most recent call of each
     * kind, not earlier ones still in flight.
     */
    Call<WxPointsListBean> responseBodyCall;
    Call<UserYHListBean> responseBodyCall2;

    Call<AddAccountBean> responseBodyCall3;


    /**
     * Set once in the constructor; getRoleList takes the first branch only for 1 and sends any
     * other value, not just 2, to the second branch.
     */
    int pos;

    //控制，1是积分，2是优惠券，
    public WxPointsListActivityPresenter(WxPointsListContract.View view, int pos) {
        this.view = view;
        this.model = new WxpointsListActivityModel();
        this.pos = pos;
    }

    @Override
    public void getRoleList(String page, String rows, int WxUserId) {

        if (pos == 1) {
            // page and rows are sent as the strings given; page is also handed to the model, which
            // builds the list the view receives from the body and that page.
            responseBodyCall = RetrofitApi.getRequestInterface().getPointsRecordListByWxUserId(
                    GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, WxUserId);
            responseBodyCall.enqueue(new Callback<WxPointsListBean>() {
                @Override
                public void onResponse(Call<WxPointsListBean> call, Response<WxPointsListBean> response) {
                    // Retrofit leaves the body null for a non-2xx HTTP status, so such replies are
                    // reported with the same error_time toast as a network failure.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    // A 401 sends the user to LoginActivity and leaves the current list untouched.
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else {
                        if (code == 200) {
                            List<WxPointsListBean.InfoBean.ListBean> list = model.getListMode1(response.body(), page);
                            view.initView(list);
                            // The empty check reads the raw response, not the model's list: an
                            // empty page "1" shows search_finish1, and an empty later page such as
                            // "3" shows search_finish. page is compared as text, so only exactly
                            // "1" counts as the first page.
                            if (response.body().getInfo().getList().size() == 0) {
                                if (!"1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish1));
                                }
                            }
                        } else {
                            // Any other code shows the server's own message and leaves the list as
                            // it was.
                            ToastUtils.showLong(response.body().getMsg());
                        }
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<WxPointsListBean> call, Throwable t) {
                    // Retrofit also reports a call cancelled through Cancel here, so cancelling
                    // still dismisses the loading state and shows the error_time toast.
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                }

            });
        } else {
            // Same flow as the first branch, against the coupon endpoint, with getListMode2
            // building the list and initView1 showing it.
            responseBodyCall2 = RetrofitApi.getRequestInterface().getUserCouponListByWxUserId(
                    GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, WxUserId);
            responseBodyCall2.enqueue(new Callback<UserYHListBean>() {
                @Override
                public void onResponse(Call<UserYHListBean> call, Response<UserYHListBean> response) {
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else {
                        if (code == 200) {
                            List<UserYHListBean.InfoBean.ListBean> list = model.getListMode2(response.body(), page);
                            view.initView1(list);
                            if (response.body().getInfo().getList().size() == 0) {
                                if (!"1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish1));
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<UserYHListBean> call, Throwable t) {
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                }
            });
        }
    }

    @Override
    public void Cancel() {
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

    @Override
    public void addAccount(String operate, String amount, String wxUserId) {
        // operate, amount and wxUserId go to the server unchanged; no checking or conversion
        // happens here.
        responseBodyCall3 = RetrofitApi.getRequestInterface().addAccount(
                GlobalValue.token, LocalManageUtil.IsEnglish(),operate,amount,wxUserId);
                responseBodyCall3.enqueue(new Callback<AddAccountBean>() {
                    @Override
                    public void onResponse(Call<AddAccountBean> call, Response<AddAccountBean> response) {
                        if (response.body() == null) {
                            ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                            view.loadingDismiss();
                            return;
                        }
                        int code = response.body().getCode();
                        if (code == 401) {
                            ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.pt_out));
                            ActivityUtils.startActivity(LoginActivity.class);
                            view.loadingDismiss();
                        } else {
                            // loadingDismiss runs before addSuccess, and on success the server's
                            // message is handed to the view instead of being toasted.
                            if (code == 200) {
                                view.loadingDismiss();
                                view.addSuccess(response.body().getMsg());
                            } else {
                                view.loadingDismiss();
                                ToastUtils.showLong(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddAccountBean> call, Throwable t) {
                        view.loadingDismiss();
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    }
                });
    }
}
