/*
 * Requests one page of devices, filtered by name and ordered by sort, and sends the result to the
 * view. The first load builds the view through initView, and later loads refresh its adapter. The
 * single Call field holds the latest request, so Cancel can stop it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WashDeviceListContract;
import com.lt.myapplication.MVP.model.activity.WashDeviceListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WashDeviceListPresenter implements WashDeviceListContract.Presenter {
    WashDeviceListContract.View view;
    WashDeviceListContract.Model model;

    Call<MachineParamMaintainBean> responseBodyCall;


    public WashDeviceListPresenter(WashDeviceListContract.View view) {
        this.view = view;
        model = new WashDeviceListModel();
    }

    @Override
    public void getMachineList(String page, String rows, String name, boolean isInit, String sort) {
        // isInit selects initView over refreshAdapter for this one request.
        boolean isload = isInit;
        // The trailing empty string is sent as a fixed argument.
        responseBodyCall = RetrofitApi.getRequestInterface().getDeviceList3(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, name, sort, "");
        responseBodyCall.enqueue(new Callback<MachineParamMaintainBean>() {
            @Override
            public void onResponse(Call<MachineParamMaintainBean> call, Response<MachineParamMaintainBean> response) {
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

                        // On an initial load initView is used whatever the page number.
                        if (isload) {
                            view.initView(response.body());
                        } else {
                            // Page "1" gives refreshAdapter true and page "3" gives false; a page
                            // that is not an integer throws NumberFormatException here inside the
                            // callback.
                            if (Integer.parseInt(page) < 2)
                                view.refreshAdapter(response.body(), true);
                            else
                                view.refreshAdapter(response.body(), false);


                        }


                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<MachineParamMaintainBean> call, Throwable t) {
                // Loading is cleared before the error toast, the reverse of the order used in
                // onResponse.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));

            }
        });

    }

    @Override
    public void Cancel() {
        // Null until getMachineList has run once; only the most recent request can be cancelled.
        if (responseBodyCall != null) {

            responseBodyCall.cancel();
        }

    }
}
