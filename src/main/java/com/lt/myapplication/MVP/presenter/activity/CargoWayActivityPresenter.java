/*
 * Fetches cargo-way info for one machine and hands the whole response body to the contract View.
 * getCargoWayInfo enqueues a Retrofit call kept in responseBodyCall so that Cancel can abort the
 * latest one. Code 401 shows a toast and opens LoginActivity, 200 calls view.initView, and any
 * other code toasts the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CargoWayActivityContract;
import com.lt.myapplication.MVP.model.activity.CargoWayActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.CargoWayBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CargoWayActivityPresenter implements CargoWayActivityContract.Presenter {
    CargoWayActivityContract.View view;
    CargoWayActivityContract.Model model;

    public CargoWayActivityPresenter(CargoWayActivityContract.View view) {
        this.view = view;
        model = new CargoWayActivityModel();
    }
Call<CargoWayBean> responseBodyCall;
    @Override
    public void getCargoWayInfo(String machineCode,int type) {
        // type is not sent to the server; it is only carried through unchanged to initView.
        responseBodyCall= RetrofitApi.getRequestInterface().getCargoWayInfo(GlobalValue.token,LocalManageUtil.IsEnglish(),machineCode);
        responseBodyCall.enqueue(new Callback<CargoWayBean>() {
            @Override
            public void onResponse(Call<CargoWayBean> call, Response<CargoWayBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code == 200) {
                    view.initView(response.body(),type);
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs after every branch of a non-null body, so a 401 dismisses loading twice.
                // Null bodies and failures dismiss loading in their own paths.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<CargoWayBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }
    @Override
    public void Cancel() {
        // The field is null when Cancel runs before any request has started.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
