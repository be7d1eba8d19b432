/*
 * Loads a page of operation records and the list of record types from the server, and passes the
 * results to the view. Each request carries the global token and the language flag, and runs
 * asynchronously through Retrofit's enqueue. Both response handlers work the same way. A null body
 * or a failure shows the timeout toast. Code 401 opens LoginActivity. Code 200 delivers the data.
 * Any other code toasts the server message. Every path ends by dismissing the view's loading
 * indicator. Both in-flight calls are kept in fields so Cancel can abort them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.OperatingDataContract;
import com.lt.myapplication.MVP.model.activity.OperatingDataMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.dialog.CoolectionWorkBean;
import com.lt.myapplication.json_bean.OperatingData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperatingDataPresenter implements OperatingDataContract.Presenter {

    /**
     * Holds only the latest records request; each searchOrderList call overwrites it, so Cancel
     * cannot reach earlier requests that are still running.
     */
    Call<OperatingData> responseBodyCall;
    Call<CoolectionWorkBean> responseRecordTypeBodyCall;
    OperatingDataContract.View view;
    OperatingDataContract.Model model;

    public OperatingDataPresenter(OperatingDataContract.View view) {
        this.view = view;
        model = new OperatingDataMode();
    }

    @Override
    public void searchOrderList(String cur, String size, String username, String machineCode,
                                String startTime, String endTime, String optuionCode, HashMap<String, Object> ids) {
        // cur is the page as a string; below it is compared with "1" to tell the first page from
        // later ones, and ids is sent as an extra map of query values.
        responseBodyCall = RetrofitApi.getRequestInterface().getOperateRecordListByUsername(GlobalValue.token, LocalManageUtil.IsEnglish(), cur, size, username, machineCode, startTime, endTime, optuionCode, ids);
        responseBodyCall.enqueue(new Callback<OperatingData>() {
            @Override
            public void onResponse(Call<OperatingData> call, Response<OperatingData> response) {
                // Retrofit leaves body() null for unsuccessful HTTP responses, so that case is
                // treated like a network failure and returns before the code is read.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();

                // On 401 the login screen is opened and loading is dismissed; the shared dismiss
                // after the branch then runs a second time.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // The model builds the list from the whole body and the page number, and the
                    // view receives that list rather than the raw server list.
                    List<OperatingData.InfoBean.ListBean> list = model.getListMode(response.body(), cur);
                    view.setList(list);
                    // An empty page still reaches setList first; then cur "1" shows search_finish1
                    // and any other page, e.g. "3", shows search_finish.
                    if (response.body().getInfo().getList().size() == 0) {
                        if (!"1".equals(cur)) {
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
            public void onFailure(Call<OperatingData> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getOperateRecordType() {
        // This request takes no paging or filter arguments, only the token and language flag.
        responseRecordTypeBodyCall = RetrofitApi.getRequestInterface().getOperateRecordType(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseRecordTypeBodyCall.enqueue(new Callback<CoolectionWorkBean>() {
            @Override
            public void onResponse(Call<CoolectionWorkBean> call, Response<CoolectionWorkBean> response) {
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
                    // Unlike the records call, the type list goes straight to the view without
                    // passing through the model.
                    view.setTypeList(response.body().getInfo().getList());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<CoolectionWorkBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }


    /**
     * Only calls already started are cancelled; since enqueue marks a call as executed, any
     * request sent before this point is covered, and Retrofit reports a cancelled enqueued call
     * through onFailure, which here toasts and dismisses loading.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            if (responseBodyCall.isExecuted()) {
                responseBodyCall.cancel();
            }
        }
        if (responseRecordTypeBodyCall != null) {
            if (responseRecordTypeBodyCall.isExecuted()) {
                responseRecordTypeBodyCall.cancel();
            }
        }
    }
}
