/*
 * Loads one of two paged lists and sends a coupon to a chosen user. The pos passed to the
 * constructor fixes which list searchOrderList asks for: 1 requests the coupons that can be given
 * out, 2 requests that user's order details, and any other value makes the method send nothing.
 * Both lists go through the model together with the page number before reaching the view.
 * sendYhCard gives a chosen coupon to the user, and each of the three requests has its own Call
 * field so Cancel can stop them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WXUserMessageContract;
import com.lt.myapplication.MVP.model.activity.WXUserMessageActivityMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.GiveableCouponListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXOrderDealListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXUserMessagePresenter implements WXUserMessageContract.Presenter {
    private WXUserMessageContract.View view;
    private WXUserMessageContract.Model model;
    /**
     * Set once at construction and never changed, so one presenter serves only one of the two
     * lists.
     */
    private int pos;
    Call<GiveableCouponListBean> responseBodyCall;
    Call<WXOrderDealListBean> responseBodyCall2;
    Call<TotalBean> responseBodyCall3;


    public WXUserMessagePresenter(WXUserMessageContract.View view, int pos) {
        this.view = view;
        model = new WXUserMessageActivityMode();
        this.pos = pos;
    }

    @Override
    public void searchOrderList(String page, String rows, int wxUserId) {
        if (pos == 1) {
            // The coupon list does not depend on the user, so wxUserId is not sent here.
            responseBodyCall = RetrofitApi.getRequestInterface().getGivableCouponList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows);
            responseBodyCall.enqueue(new Callback<GiveableCouponListBean>() {
                @Override
                public void onResponse(Call<GiveableCouponListBean> call, Response<GiveableCouponListBean> response) {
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
                        // The model receives the page along with the body. An empty result skips
                        // setList, so the view keeps the rows it already shows.
                        List<Object> list = model.getListMode(response.body(), page);
                        if (list.size() != 0) {
                            view.setList(list);
                        } else {
                            // Empty page "1" shows search_finish1, while an empty page such as "3"
                            // shows search_finish; the comparison is on the string, so "01" counts
                            // as a later page.
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {

                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }

                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<GiveableCouponListBean> call, Throwable t) {


                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });


        } else if (pos == 2) {
            // The order-detail request sends the user id along with paging.
            responseBodyCall2 = RetrofitApi.getRequestInterface().getWxOrderDetailList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, wxUserId);
            responseBodyCall2.enqueue(new Callback<WXOrderDealListBean>() {
                @Override
                public void onResponse(Call<WXOrderDealListBean> call, Response<WXOrderDealListBean> response) {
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


                        // Same empty-result rules as the coupon branch, but converted by
                        // getListMode1.
                        List<Object> list = model.getListMode1(response.body(), page);
                        if (list.size() != 0) {
                            view.setList(list);
                        } else {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {

                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<WXOrderDealListBean> call, Throwable t) {


                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });

        }


    }

    @Override
    public void sendYhCard(String couponId, int wxUserId) {
        // Sends the coupon id and user id as given.
        responseBodyCall3 = RetrofitApi.getRequestInterface().sendCouponForWxUser(GlobalValue.token, LocalManageUtil.IsEnglish(),couponId,wxUserId);
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int code = response.body().getCode();

                // A 401 also opens login, but the server message below is shown for every code,
                // success included.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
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
        // Each field is null until its request has run once; only the latest call of each kind can
        // be cancelled.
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
