/*
 * Lists coupons or activities page by page and sends audit decisions for selected ids, with the
 * pos given at construction choosing the endpoint for each. getModelListByState turns a 200 reply
 * into rows through the model and passes them to view.initView, toasting when a page is empty.
 * passOrRefuse calls view.success on 200 and toasts the server's message whenever a body arrives.
 * Three call fields hold the latest listing and audit requests, so Cancel can stop any that are
 * still pending. Every callback path ends with loadingDismiss.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AuditorContract;
import com.lt.myapplication.MVP.model.activity.AuditorMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXActivityListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.blankj.utilcode.util.StringUtils.getString;
import static com.blankj.utilcode.util.ToastUtils.showLong;
import static com.lt.Utils.language.LocalManageUtil.IsEnglish;

public class AuditorPresenter implements AuditorContract.Presenter {
    private AuditorContract.View view;
    private AuditorContract.Model model;
    /**
     * getModelListByState tests this against 1, and passOrRefuse tests it against 2.
     */
    int pos;
    /**
     * Coupon listing request (pos 1).
     */
    Call<DiscountListBean> responseBodyCall;
    /**
     * Activity listing request (any other pos).
     */
    Call<WXActivityListBean> responseBodyCall2;
    /**
     * Shared by both audit branches; the latest audit request overwrites it.
     */
    Call<TotalBean> responseBodyCall3;

    public AuditorPresenter(AuditorContract.View view, int pos) {
        this.view = view;
        model = new AuditorMode();
        this.pos = pos;
    }

    // pos 1 lists coupons, otherwise activities
    @Override
    public void getModelListByState(final String page, String rows) {
        if (pos == 1) {
            // The coupon listing call is kept in responseBodyCall, and the trailing arguments ""
            // and "1" are sent unchanged with every page.
            responseBodyCall = RetrofitApi.getRequestInterface().getCouponList(GlobalValue.token, IsEnglish(), page, rows, "", "1");
            responseBodyCall.enqueue(new Callback<DiscountListBean>() {
                @Override
                public void onResponse(Call<DiscountListBean> call, Response<DiscountListBean> response) {
                    // A non-2xx status leaves the body null, and the timeout message is shown
                    // before loading is dismissed.
                    if (response.body() == null) {
                        showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    // On 401, loadingDismiss is called here and again after the if chain.
                    if (code == 401) {
                        showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // getListMode1 builds the view rows from the whole body and the page
                        // string.
                        List<Object> listMode = model.getListMode1(response.body(), page);
                        view.initView(listMode);
                        // For an empty page, "1" toasts search_finish1 and later pages such as "4"
                        // toast search_finish.
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        // Any other code toasts the server's message and falls through to
                        // loadingDismiss.
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<DiscountListBean> call, Throwable t) {
                    // Network errors and cancellation land here.
                    showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else {
            // Both trailing arguments are empty strings here, unlike in the coupon request.
            responseBodyCall2 = RetrofitApi.getRequestInterface().getActivityList(GlobalValue.token, IsEnglish(), page, rows, "", "");
            responseBodyCall2.enqueue(new Callback<WXActivityListBean>() {
                @Override
                public void onResponse(Call<WXActivityListBean> call, Response<WXActivityListBean> response) {
                    // This is the same null-body guard as in the coupon branch.
                    if (response.body() == null) {
                        showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // getListMode2 plays the same role for activity replies.
                        List<Object> listMode = model.getListMode2(response.body(), page);
                        view.initView(listMode);
                        // The same empty-page rule applies as in the coupon branch.
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<WXActivityListBean> call, Throwable t) {
                    showLong(getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }

    }


    // pos 2 audits activities, otherwise coupons
    @Override
    public void passOrRefuse(String ids, String type) {
        if (pos == 2) {
            // ids and type are passed through unchanged, and only the reply's code and msg are
            // read.
            responseBodyCall3 = RetrofitApi.getRequestInterface().auditActivityByIds(GlobalValue.token, IsEnglish(), ids, type);
            responseBodyCall3.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                    // A null body comes from a non-2xx status; it is shown as a timeout, and
                    // success is not called.
                    if (response.body() == null) {
                        showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // Only code 200 reaches view.success.
                        view.success();
                    }
                    // This sits outside the if chain, so the server's message is toasted for every
                    // code, including 200 and, after pt_out, 401.
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TotalBean> call, Throwable t) {
                    showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else {
            // This has the same request shape as the activity audit but goes to the coupon
            // endpoint, and it reuses responseBodyCall3.
            responseBodyCall3 = RetrofitApi.getRequestInterface().auditCouponByIds(GlobalValue.token, IsEnglish(), ids, type);
            responseBodyCall3.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                    if (response.body() == null) {
                        showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        view.success();
                    }
                    // As above, the message is toasted for every code.
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TotalBean> call, Throwable t) {
                    showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    /**
     * Cancels each stored request. A cancelled in-flight call reaches onFailure, which still
     * toasts error_time and dismisses loading.
     */
    @Override
    public void Cancel() {
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if(responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
        if(responseBodyCall3!=null){
            responseBodyCall3.cancel();
        }
    }
}
