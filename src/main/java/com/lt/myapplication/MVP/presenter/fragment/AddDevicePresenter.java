/*
 * Sends an add-device request on the view's behalf and reports the outcome with toasts. addDevice
 * builds a Retrofit call from the global token, the given name, code and type, and the language
 * flag, then enqueues it. Once the server answers with a body, the callback notifies the view
 * through addSuccessful.
 */
package com.lt.myapplication.MVP.presenter.fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.fragment.AddDeviceContract;
import com.lt.myapplication.MVP.model.fragment.AddDeviceMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDevicePresenter implements AddDeviceContract.Presenter {
    AddDeviceContract.Model model;
    AddDeviceContract.View view;
    Call<TotalBean> responseBodyCall;

    public AddDevicePresenter(AddDeviceContract.View view) {
        this.view = view;
        model = new AddDeviceMode();
    }

    @Override
    public void addDevice(String name, String type, String code) {
        // The request takes code before type, the reverse of this method's parameter order. Each
        // call overwrites the stored Call with the newest request.
        responseBodyCall = RetrofitApi.getRequestInterface().addDevice(GlobalValue.token, name, code,type, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                // Retrofit leaves body() null for unsuccessful HTTP responses, so such a reply is
                // reported as a failure and the view is not notified.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.device_add_fail));
                    return;
                }
                int CODE=response.body().getCode();
                // Code 401 means the session is no longer accepted, so the user is told and
                // LoginActivity is started.
                if (CODE==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                }else if (CODE==200){
                    ToastUtils.showLong(StringUtils.getString(R.string.device_add_success));
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // This runs for every server code, including 401 and error messages. Only a
                // transport failure or a response without a body skips it.
                view.addSuccessful(true);
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                // A transport failure only shows a toast; addSuccessful is not called on this
                // path.
                ToastUtils.showLong(StringUtils.getString(R.string.device_add_fail));
            }
        });
    }
}
