/*
 * Loads and saves a payment UI sort order for the PxListContract view. queryUserList fetches the
 * sort for a modelId and passes the response info to updateView. saveList posts str and type and
 * shows the server's message. Both calls are kept in fields so that Cancel can abort them. A null
 * body shows error_time, and code 401 shows pt_out and opens LoginActivity.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.PxListContract;
import com.lt.myapplication.MVP.model.activity.PxListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.SortListBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PxListPresenter implements PxListContract.Presenter {
    PxListContract.View view;
    PxListContract.Model model;
    Call<TotalBean> responseBodyCall;
    Call<SortListBean> responseBodyCall2;

    public PxListPresenter(PxListContract.View view) {
        this.view = view;
        model = new PxListModel();
    }

    @Override
    public void queryUserList(String modelId) {
        // Despite the method's name, this calls getPayUiSort for the given modelId.
        responseBodyCall2 = RetrofitApi.getRequestInterface().getPayUiSort(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId);
        responseBodyCall2.enqueue(new Callback<SortListBean>() {
            @Override
            public void onResponse(Call<SortListBean> call, Response<SortListBean> response) {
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
                    // Loading is dismissed before updateView receives the info.
                    view.loadingDismiss();
                    view.updateView(response.body().getInfo());
                } else {
                    // Unlike saveList, non-200 codes here show the generic error_time text instead
                    // of the server's message.
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                }
            }

            @Override
            public void onFailure(Call<SortListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void saveList(String str, String type) {
        // str and type are sent exactly as given; their format is left to the caller.
        responseBodyCall = RetrofitApi.getRequestInterface().savePayUiSet(GlobalValue.token, LocalManageUtil.IsEnglish(), str, type);
        responseBodyCall.enqueue(new Callback<TotalBean>() {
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
                } else {
                    view.loadingDismiss();
                }
                // Runs for every non-null body, including after LoginActivity has been opened for
                // a 401.
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });

    }

    /**
     * Retrofit reports a cancelled enqueued call through onFailure, so cancelling still shows the
     * error_time toast and dismisses loading.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
