/*
 * Supports order screens with two kinds of request. The first is a paged order search through
 * RetrofitApi with a raw Callback that checks the body and codes itself. The second is a payment
 * statistics query by role, which picks one of two endpoints from the type argument. Both
 * statistics endpoints deliver an info object to view.setPayList, and error code 520 switches the
 * view to its no-data state. Only the paged search Call is stored, so Cancle aborts that request
 * alone.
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
import com.lt.myapplication.MVP.contract.activity.OrderListContract;
import com.lt.myapplication.MVP.model.activity.OrderListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.PayStatisticsBean;
import com.lt.myapplication.json_bean.OrderListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListPresenter implements OrderListContract.Presenter {
    Call<OrderListBean> responseBodyCall;
    OrderListContract.View view;
    OrderListContract.Model model;

    public OrderListPresenter(OrderListContract.View view) {
        this.view = view;
        model = new OrderListMode();
    }

    @Override
    public void searchOrderList(String cur, String size, Map<String, Object> map) {
        // The argument order differs from other calls here: token, page, size, then the language
        // flag, followed by the map of extra filter fields.
        responseBodyCall = RetrofitApi.getRequestInterface().getOrderList(GlobalValue.token, cur, size, LocalManageUtil.IsEnglish(), map);
        responseBodyCall.enqueue(new Callback<OrderListBean>() {
            @Override
            public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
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
                    // The model turns the body and page into the view's list; an empty page then
                    // shows search_finish1 on page "1" and search_finish otherwise.
                    view.setList(model.setOrderListData(response.body(), cur));
                    if (response.body().getInfo().getList().size() == 0) {
                        if (!"1".equals(cur)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    response.body().getCode();
                }
                // Loading is dismissed for every non-null body, whatever the code.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getOrderListByRole(int type, String startTime, String endTime, String operate, String roleId, String userId) {
        // Any type other than 6001 or -1 uses the endpoint that takes only times and userId, so
        // operate and roleId are dropped; e.g. type 6001 or -1 goes to the else branch, which
        // sends all six values.
        if (type != 6001 && type != -1) {
            RetrofitClient.getRetrofitApi().getUmsOrderListByRole(GlobalValue.token, LocalManageUtil.IsEnglish(), startTime, endTime, userId).enqueue(new HttpCallBack<PayStatisticsBean.InfoBean>() {
                @Override
                public void onSuccess(PayStatisticsBean.InfoBean result, String msg) {
                    // The view gets the result before loading closes, so the list is filled while
                    // the indicator is still up.
                    view.setPayList(result);
                    view.loadingDismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                    // 520 is the only code given special handling: after the toast the view shows
                    // its empty state.
                    if (code == 520) {
                        view.setNoDataList();
                    }
                }
            });

        } else {
            // Role-scoped query that also sends operate and roleId; its callbacks mirror the
            // branch above.
            RetrofitClient.getRetrofitApi().getOrderListByRole(GlobalValue.token, LocalManageUtil.IsEnglish(), startTime, endTime, operate, roleId, userId)
                    .enqueue(new HttpCallBack<PayStatisticsBean.InfoBean>() {
                        @Override
                        public void onSuccess(PayStatisticsBean.InfoBean result, String msg) {
                            view.setPayList(result);
                            view.loadingDismiss();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            view.loadingDismiss();
                            ToastUtils.showLong(msg);
                            if (code == 520) {
                                view.setNoDataList();
                            }
                        }
                    });
        }
    }

    @Override
    public void Cancle() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
