/*
 * Fetches a machine's status for the state screen using a plain Retrofit callback that checks the
 * returned code itself. getMachineState2 stores the call, so Cancel can abort it before the
 * response arrives. A 200 code either initialises the view or refreshes it, depending on isInit. A
 * 401 code opens the login screen, and other codes toast the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MachineStateContract;
import com.lt.myapplication.MVP.model.activity.MachineStateModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MachineStateBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineStatePresenter implements MachineStateContract.Presenter {
    MachineStateContract.View view;
    MachineStateContract.Model model;
    /**
     * Each getMachineState2 call overwrites this, so only the newest request can be cancelled.
     */
    Call<MachineStateBean> responseBodyCall;
    public MachineStatePresenter(MachineStateContract.View view) {
        this.view=view;
        model=new MachineStateModel();
    }


    @Override
    public void getMachineState2(String code, boolean isInit, String count) {
         // The code parameter is the machine identifier sent to findDeviceStatus2. Inside
         // onResponse it is shadowed by the local response code.
         responseBodyCall = RetrofitApi.getRequestInterface().findDeviceStatus2(GlobalValue.token, LocalManageUtil.IsEnglish(), code, count);
        responseBodyCall.enqueue(new Callback<MachineStateBean>() {
            @Override
            public void onResponse(Call<MachineStateBean> call, Response<MachineStateBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The loading indicator is dismissed before the code is checked, so every branch
                // below starts with it already hidden.
                view.loadingDismiss();
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();

                } else if (code == 200) {
                    if (isInit) {
                        view.initView(response.body());
                    } else {
                        // Unlike the maintenance list, refreshAdapter here receives only the body,
                        // with no first-page flag.
                        view.refreshAdapter(response.body());

                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MachineStateBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    /**
     * A cancelled call triggers onFailure in Retrofit, which also dismisses loading and shows the
     * timeout toast.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }


}
