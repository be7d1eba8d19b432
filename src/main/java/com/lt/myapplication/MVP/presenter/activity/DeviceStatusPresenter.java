/*
 * Fetches the status entries of one device and hands them to the view. getMenu sends a Retrofit
 * request with the global token, converts a code-200 reply through DeviceStatusMode, and calls
 * Refrashview. No branch touches a loading indicator. Cancel aborts only the most recent request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.lt.Utils.ToastUtil;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.DeviceStatusContract;
import com.lt.myapplication.MVP.model.activity.DeviceStatusMode;
import com.lt.myapplication.R;
import com.lt.myapplication.base.MyApplication;
import com.lt.myapplication.json_bean.DeviceStatusBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceStatusPresenter implements DeviceStatusContract.Presenter {
    Call<DeviceStatusBean> responseBodyCall;
    private DeviceStatusContract.View view;
    private DeviceStatusContract.Model model;

    public DeviceStatusPresenter(DeviceStatusContract.View view) {
        this.view = view;
        model = new DeviceStatusMode();
    }

    @Override
    public void getMenu(String deviceId) {
        responseBodyCall = RetrofitApi.getRequestInterface().findDeviceStatus(GlobalValue.token, deviceId, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<DeviceStatusBean>() {
            @Override
            public void onResponse(Call<DeviceStatusBean> call, Response<DeviceStatusBean> response) {
                // A null body shows the timeout text and stops, so neither Refrashview nor the
                // server message is reached.
                if (response.body() == null) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    return;
                }
                if (response.body().getCode() == 200) {
                    List<DeviceStatusBean.InfoBean> list = model.getList(response.body());
                    view.Refrashview(list);
                }
                // The server message is toasted for every non-null reply. After a code-200 refresh
                // it shows as well, and for other codes it is the only feedback.
                ToastUtil.showShort(MyApplication.getContext(), response.body().getMsg());
            }

            @Override
            public void onFailure(Call<DeviceStatusBean> call, Throwable throwable) {
                // Network errors and cancelled calls both land here and show the device_find_fail
                // text.
                ToastUtil.showShort(MyApplication.getContext(), MyApplication.getContext().getText(R.string.device_find_fail));
            }
        });
    }

    @Override
    public void Cancel() {
        // Null if getMenu was never called.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
