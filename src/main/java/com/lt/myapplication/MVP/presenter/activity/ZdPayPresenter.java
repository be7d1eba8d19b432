/*
 * Checks whether a payment has gone through for four kinds of order and reports the outcome to the
 * ZdPayContract.View. Renew orders (orderType 1) are looked up by order number through
 * getCwRenewOrderList with a plain Retrofit Callback, which must handle an empty body, a 401 and
 * other codes itself. SMS, flow and space orders go through RetrofitClient with an HttpCallBack
 * that delivers either the order info or an error code and message. In every branch a payStatus of
 * 1 means paid: view.paySuccess runs and a zd_pay1 toast is shown, otherwise a zd_pay2 toast. The
 * presenter never shows loading itself; each request only dismisses it when the asynchronous
 * answer arrives.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.PayOrderBean;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ZdPayContract;
import com.lt.myapplication.MVP.model.activity.ZdPayModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZdPayPresenter implements ZdPayContract.Presenter {
    /**
     * Receives every result; it is captured by the anonymous callbacks, so it is used after the
     * method that started the request has returned.
     */
    ZdPayContract.View view;
    ZdPayContract.Model model;

    public ZdPayPresenter(ZdPayContract.View view){
        this.view = view;
        model = new ZdPayModel();
    }

    @Override
    public void Cancel() {

    }

    @Override
    public void goToPay(String orderNo, int orderType) {
        // Only renew orders (type 1) are queried; for any other orderType the method returns
        // without sending a request.
        if(orderType == 1){
            // Sends the session token from GlobalValue, the language flag, the fixed arguments "1"
            // and "10", and the order number; only the first entry of the returned list is
            // inspected.
            RetrofitApi.getRequestInterface().getCwRenewOrderList(GlobalValue.token,
                    LocalManageUtil.IsEnglish(),"1","10",orderNo).enqueue(new Callback<RenewListBean>() {
                @Override
                public void onResponse(Call<RenewListBean> call, Response<RenewListBean> response) {
                    // Retrofit leaves body() null for non-2xx HTTP responses, so this guard shows
                    // error_time and stops before getCode would be called on null.
                    if (null == response.body()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    // An expired or rejected session shows pt_out and opens LoginActivity instead
                    // of reporting a pay status.
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }else if(code == 200){
                        List<RenewListBean.InfoBean.ListBean> list = response.body().getInfo().getList();
                        // An empty list shows no toast and only closes loading; otherwise the
                        // first entry decides, e.g. payStatus 1 gives paySuccess plus zd_pay1, and
                        // any other value such as 0 gives zd_pay2.
                        if(list.size() != 0){
                            if(list.get(0).getPayStatus()==1){
                                view.paySuccess();
                                ToastUtils.showLong(StringUtils.getString(R.string.zd_pay1));
                            }else{
                                ToastUtils.showLong(StringUtils.getString(R.string.zd_pay2));
                            }
                        }
                    } else {
                        // Any code other than 401 or 200 shows the server's own message.
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Reached after every code branch, so loading is closed whichever branch ran.
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<RenewListBean> call, Throwable t) {
                    // A network or parsing failure only closes loading; the user sees no message.
                    view.loadingDismiss();
                }
            });
        }
    }

    @Override
    public void goToPay(SmsOrderParam request) {
        RetrofitClient.getRetrofitApi()
                .getSmsOrderByOrderNo(request)
                .enqueue(new HttpCallBack<PayOrderBean.InfoBean>() {
                    @Override
                    public void onSuccess(PayOrderBean.InfoBean result, String msg) {
                        // Unlike the flow and space variants, the SMS path first toasts the server
                        // message and then the zd_pay1 or zd_pay2 toast.
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                        // The paid check reads the nested order of the result; payStatus 1 is the
                        // only value treated as paid.
                        if(result.getOrder().getPayStatus()==1){
                            view.paySuccess();
                            ToastUtils.showLong(StringUtils.getString(R.string.zd_pay1));
                        }else{
                            ToastUtils.showLong(StringUtils.getString(R.string.zd_pay2));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors close loading and show the message passed to onError; the code is
                        // not inspected.
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void goToPay(FlowOrderParam request) {
        RetrofitClient.getRetrofitApi()
                .getFlowOrderByOrderNo(request)
                .enqueue(new HttpCallBack<PayOrderBean.InfoBean>() {
                    @Override
                    public void onSuccess(PayOrderBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        // Same paid check as the SMS path, but without the preceding
                        // server-message toast.
                        if(result.getOrder().getPayStatus()==1){
                            view.paySuccess();
                            ToastUtils.showLong(StringUtils.getString(R.string.zd_pay1));
                        }else{
                            ToastUtils.showLong(StringUtils.getString(R.string.zd_pay2));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void goToPay(SpaceOrderParam request) {
        RetrofitClient.getRetrofitApi()
                .getSpaceOrderByOrderNo(request)
                .enqueue(new HttpCallBack<PayOrderBean.InfoBean>() {
                    @Override
                    public void onSuccess(PayOrderBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        // Same paid check as the flow path, applied to the order returned for the
                        // space order number.
                        if(result.getOrder().getPayStatus()==1){
                            view.paySuccess();
                            ToastUtils.showLong(StringUtils.getString(R.string.zd_pay1));
                        }else{
                            ToastUtils.showLong(StringUtils.getString(R.string.zd_pay2));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
