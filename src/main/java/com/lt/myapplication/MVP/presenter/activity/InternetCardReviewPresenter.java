/*
 * Loads and updates review orders for an InternetCardReviewContract.View. searchOrderList and
 * setOrderStatus send a FlowOrderParam through RetrofitApi and branch on the body code like the
 * other presenters. saveInvoiceInfo goes through RetrofitClient with an HttpCallBack that reports
 * onSuccess or onError. setStatusSuccess is the shared signal for both updates, and each path ends
 * with loadingDismiss. No Call is stored in a field, so these requests are not cancelled from
 * here.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.myapplication.MVP.contract.activity.InternetCardReviewContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.InternetCardReviewBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InternetCardReviewPresenter implements InternetCardReviewContract.Presenter {
    /**
     * The presenter's only state; set in the constructor.
     */
    private InternetCardReviewContract.View view;

    public InternetCardReviewPresenter(InternetCardReviewContract.View view) {
        this.view = view;
    }

    /**
     * The request is built only from mFlowOrderParam. page is read just to choose the empty-result
     * toast: 1 shows search_finish and any other page shows search_finish1.
     */
    @Override
    public void searchOrderList(int page, FlowOrderParam mFlowOrderParam) {
        RetrofitApi.getRequestInterface().getFlowOrderListForSaler(mFlowOrderParam).enqueue(new Callback<InternetCardReviewBean>() {
            @Override
            public void onResponse(Call<InternetCardReviewBean> call, Response<InternetCardReviewBean> response) {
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
                    // The list is taken straight from the body, with no model step in between.
                    if (response.body().getInfo().getList().size() != 0) {
                        view.setList(response.body().getInfo().getList());
                    } else {
                        if (1 == page) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                        // An empty list is still sent, so on code 200 the view is always called
                        // with a list, even when nothing matched.
                        view.setList(new ArrayList<InternetCardReviewBean.InfoDTO.ListDTO>());
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<InternetCardReviewBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Which results count as success is decided inside HttpCallBack. Here onSuccess only signals
     * the view, and onError toasts the message it is given.
     */
    @Override
    public void saveInvoiceInfo(SaveInvoiceRequest mSaveInvoiceRequest) {
        RetrofitClient.getRetrofitApi().saveInvoiceInfo(mSaveInvoiceRequest).enqueue(new HttpCallBack<TotalBean>() {

            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.setStatusSuccess();
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtils.showLong(errorMsg);
                view.loadingDismiss();
            }
        });
    }


    /**
     * Sends an audit for the order described by mFlowOrderParam. Code 200 calls setStatusSuccess,
     * 401 redirects to LoginActivity, and other codes toast the server message.
     */
    @Override
    public void setOrderStatus(FlowOrderParam mFlowOrderParam) {
        RetrofitApi.getRequestInterface().auditFlowOrder(mFlowOrderParam).enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    view.setStatusSuccess();
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            // Network errors end the same way as a null body: the error_time toast, then
            // loadingDismiss.
            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
}
