/*
 * Loads the sale-order list and a machine-model list from the server and passes the results to a
 * Main6LongDistanceContract view. Each request is built from RetrofitApi with the global token and
 * the language flag, then enqueued so that it runs asynchronously. Its callback sends the user to
 * the login screen on code 401 and hands the data to the view on code 200. Order data goes through
 * the model together with page and pos, while machine-model info goes straight to the view. The
 * last call of each kind is kept in a field so that Cancel can abort it while it is still in
 * flight.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main6LongDistanceContract;
import com.lt.myapplication.MVP.model.activity.Main6LongDistanceMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.OrderBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main6LongDistancePresenter implements Main6LongDistanceContract.Presenter {
    Main6LongDistanceContract.View view;
    Main6LongDistanceContract.Model model;

    public Main6LongDistancePresenter(Main6LongDistanceContract.View view) {
        this.view = view;
        model = new Main6LongDistanceMode();
    }

    /**
     * Holds the most recent sale-order request. Each search overwrites it, so Cancel can only
     * abort the latest one.
     */
    Call<OrderBean> responseBodyCall;

    /**
     * page and pos go to the server and also to model.setOrderListData with the response body, and
     * the list built there is what the view receives.
     */
    @Override
    public void searchOrderList(final int pos, final String page, String rows, String start, String over) {
        // only the sale order tab is loaded from here
        if (pos == 6003) {
            responseBodyCall = RetrofitApi.getRequestInterface().getSaleOrder(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), start, over);
            responseBodyCall.enqueue(new Callback<OrderBean>() {
                @Override
                public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                    // Retrofit leaves body() null for non-2xx HTTP statuses and for bodies that
                    // could not be converted, and both cases are reported with the error_time
                    // message.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        return;
                    }
                    int code = response.body().getCode();
                    // Code 401 means the server rejected the token, so the user is sent back to
                    // LoginActivity.
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // Only code 200 reaches the view. Any other code leaves the list as it
                        // was.
                        view.setList(model.setOrderListData(response.body(), page, pos));
                    }
                }

                @Override
                public void onFailure(Call<OrderBean> call, Throwable t) {

                    // Retrofit also routes a cancelled call here, so a call aborted through Cancel
                    // shows this toast too.
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    @Override
    public void searchWhichOrderList(String firstTime, String lastTime, String operatorCode, String orderCode,
            String operatorName, String where, String style, String stage, String cup, String price, String makeStage,
            String code, String address, String firstMakeTime, String firstPayTime, String firstBrewTime,
            String firstOutTime, String RefundTime, String reason, String mark, String operation) {

    }

    @Override
    public String[] getTabTitle() {
        return model.getTitleData();
    }

    /**
     * Holds the most recent machine-model list request so that Cancel can abort it.
     */
    Call<MoMaListBean> responseBodyCall2;

    /**
     * serverName and machineCode are sent as query values with the token and language flag.
     */
    @Override
    public void getModelMachineList(String serverName, String machineCode) {

        responseBodyCall2 = RetrofitApi.getRequestInterface().getMoMaList2(GlobalValue.token, LocalManageUtil.IsEnglish(), serverName, machineCode);
        responseBodyCall2.enqueue(new Callback<MoMaListBean>() {
            @Override
            public void onResponse(Call<MoMaListBean> call, Response<MoMaListBean> response) {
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
                    // The loading indicator is closed before initView receives the info payload
                    // unchanged, without passing through the model.
                    view.loadingDismiss();
                    view.initView(response.body().getInfo());
                } else {
                    view.loadingDismiss();
                    // Codes other than 200 and 401 show the server's own message.
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MoMaListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    /**
     * Each field is null until its request has been started once, so the null checks let Cancel
     * run before any search.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null)
            responseBodyCall.cancel();
        if (responseBodyCall2 != null)
            responseBodyCall2.cancel();
    }
}
