/*
 * Fetches the record list for one machine id and gives its info object to the view on success. A
 * missing body or a network failure shows the error_time message, code 401 opens the login screen,
 * and other codes show the server's message. Each path clears the loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WashMachineRecordContract;
import com.lt.myapplication.MVP.model.activity.WashMachineRecordModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MachineRecordListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WashMachineRecordPresenter implements WashMachineRecordContract.Presenter {
    WashMachineRecordContract.View view;
    WashMachineRecordContract.Model model;

    Call<MachineRecordListBean> responseBodyCall;


    public WashMachineRecordPresenter(WashMachineRecordContract.View view) {
        this.view = view;
        model = new WashMachineRecordModel();
    }

    @Override
    public void getMachineList(int machineId) {
        // Sends the global token, the language flag and the machine id; the request runs
        // asynchronously.
        responseBodyCall = RetrofitApi.getRequestInterface().getMachineInfoList(GlobalValue.token, LocalManageUtil.IsEnglish(), machineId);
        responseBodyCall.enqueue(new Callback<MachineRecordListBean>() {
            @Override
            public void onResponse(Call<MachineRecordListBean> call, Response<MachineRecordListBean> response) {
                // Retrofit leaves the body null for a non-success HTTP status, so it is handled
                // like a network failure.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                } else {


                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // Only the info part of the body reaches the view; the code and message
                        // are used only here.
                        view.initView(response.body().getInfo());


                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<MachineRecordListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));

            }
        });
    }

    @Override
    public void Cancel() {
        // Null until getMachineList has run once; a repeat call replaces the field, so only the
        // newest request is cancelled.
        if (responseBodyCall != null) {

            responseBodyCall.cancel();
        }
    }
}
