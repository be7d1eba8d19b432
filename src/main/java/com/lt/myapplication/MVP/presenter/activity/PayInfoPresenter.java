/*
 * Sends price lookups, a pending-recharge query and order-creation requests for SMS, flow and
 * space purchases to the server, and passes the results to the PayInfoContract view. Each order
 * type has a plain variant and a "ForSaler" variant. Every request is queued asynchronously, and
 * its callback reaches the screen only through the view given to the constructor. Prices go to
 * view.initView, created orders to view.goToPya, and the recharge amount to
 * view.setNeedRechargeAmount. Every callback shown closes the loading indicator, so a caller that
 * opens one before calling a method can expect it to be dismissed. Most methods use the
 * HttpCallBack wrapper's onSuccess/onError pair; the recharge query reads the raw response code
 * itself.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.PayOrderInfoBean;
import com.lt.Utils.http.retrofit.jsonBean.PriceBean;
import com.lt.Utils.http.retrofit.requestBean.BaseRequest;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.PayInfoContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AmountToBeRechargedBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayInfoPresenter implements PayInfoContract.Presenter {
    /**
     * Target of every callback; the callbacks run after the request completes, so they use
     * whatever view this field holds at that time.
     */
    PayInfoContract.View view;
    PayInfoContract.Model model;

    public PayInfoPresenter(PayInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void getSpacePrice(BaseRequest request) {
        // The caller builds the request and it is forwarded unchanged; the returned price info is
        // rendered before the loading indicator closes.
        RetrofitClient.getRetrofitApi().getSpacePrice(request).enqueue(new HttpCallBack<PriceBean.InfoBean>() {

            @Override
            public void onSuccess(PriceBean.InfoBean result, String msg) {
                view.initView(result);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // msg comes from the HttpCallBack wrapper and is shown as a long toast after
                // loading is dismissed.
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });

    }

    @Override
    public void getSmsPrice() {
        // Takes no arguments: a freshly constructed BaseRequest is sent, so only what its default
        // constructor sets reaches the server.
        RetrofitClient.getRetrofitApi().getSmsPrice(new BaseRequest()).enqueue(new HttpCallBack<PriceBean.InfoBean>() {
            @Override
            public void onSuccess(PriceBean.InfoBean result, String msg) {
                view.initView(result);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getTheAmountToBeRecharged(String operate, String isLocal) {
        // Uses the older RetrofitApi interface with a plain Retrofit Callback, so codes are
        // checked here rather than by HttpCallBack. It sends the global token, the
        // LocalManageUtil.IsEnglish() flag, and operate and isLocal as given.
        RetrofitApi.getRequestInterface().getTheAmountToBeRecharged(GlobalValue.token, LocalManageUtil.IsEnglish(), operate, isLocal)
                .enqueue(new Callback<AmountToBeRechargedBean>() {
                    @Override
                    public void onResponse(Call<AmountToBeRechargedBean> call, Response<AmountToBeRechargedBean> response) {
                        // Retrofit leaves body() null for unsuccessful HTTP responses, and this
                        // method then shows no message at all.
                        if (response.body() == null) {
                            view.loadingDismiss();
                            return;
                        }
                        int code = response.body().getCode();
                        // A 401 code in the body sends the user back to LoginActivity with the
                        // pt_out toast, and no amount is shown.
                        if (code == 401) {
                            ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                            ActivityUtils.startActivity(LoginActivity.class);
                            view.loadingDismiss();
                        } else if (code == 200) {
                            view.setNeedRechargeAmount(String.valueOf(response.body().getInfo())); //显示需要充值的金额
                        }
                        // Runs for every non-null body, including after the 401 branch has already
                        // dismissed loading.
                        view.loadingDismiss();
                    }

                    @Override
                    public void onFailure(Call<AmountToBeRechargedBean> call, Throwable t) {
                        // A network or parse failure only closes loading; no toast is shown.
                        view.loadingDismiss();
                    }
                });
    }

    @Override
    public void saveSmsOrder(SmsOrderParam request) {
        // All six save methods share this order: toast the server message, close loading, then
        // hand the created order to goToPya. The next screen therefore opens only after the
        // indicator is gone.
        RetrofitClient.getRetrofitApi().saveSmsOrder(request).enqueue(new HttpCallBack<PayOrderInfoBean.InfoBean>() {
            @Override
            public void onSuccess(PayOrderInfoBean.InfoBean result, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
                view.goToPya(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void saveFlowOrder(FlowOrderParam request) {
        // Same handling as saveSmsOrder, but for a flow order built with FlowOrderParam.
        RetrofitClient.getRetrofitApi().saveFlowOrder(request).enqueue(new HttpCallBack<PayOrderInfoBean.InfoBean>() {
            @Override
            public void onSuccess(PayOrderInfoBean.InfoBean result, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
                view.goToPya(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void saveSmsOrderForSaler(SmsOrderParam request) {
        // A separate endpoint for the saler variant; it accepts the same SmsOrderParam and handles
        // the result identically.
        RetrofitClient.getRetrofitApi().saveSmsOrderForSaler(request).enqueue(new HttpCallBack<PayOrderInfoBean.InfoBean>() {
            @Override
            public void onSuccess(PayOrderInfoBean.InfoBean result, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
                view.goToPya(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void saveFlowOrderForSaler(FlowOrderParam request) {
        // Saler variant of saveFlowOrder; only the endpoint differs.
        RetrofitClient.getRetrofitApi().saveFlowOrderForSaler(request).enqueue(new HttpCallBack<PayOrderInfoBean.InfoBean>() {
            @Override
            public void onSuccess(PayOrderInfoBean.InfoBean result, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
                view.goToPya(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void saveSpaceOrder(SpaceOrderParam request) {
        // Space orders use SpaceOrderParam, and their result goes through the same goToPya path.
        RetrofitClient.getRetrofitApi().saveSpaceOrder(request).enqueue(new HttpCallBack<PayOrderInfoBean.InfoBean>() {
            @Override
            public void onSuccess(PayOrderInfoBean.InfoBean result, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
                view.goToPya(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void saveSpaceOrderForSaler(SpaceOrderParam request) {
        // Saler variant of saveSpaceOrder; only the endpoint differs.
        RetrofitClient.getRetrofitApi().saveSpaceOrderForSaler(request).enqueue(new HttpCallBack<PayOrderInfoBean.InfoBean>() {
            @Override
            public void onSuccess(PayOrderInfoBean.InfoBean result, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
                view.goToPya(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

}
