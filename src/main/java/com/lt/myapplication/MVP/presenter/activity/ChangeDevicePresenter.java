/*
 * Sends a device change request for the current session and reports the result to the view.
 * addDevice starts an asynchronous Retrofit call with the global token and language flag and keeps
 * that call so Cancel can abort it. The callback turns the code in the response body into a toast.
 * For code 200 it calls view.addSuccessful(true), and for any code other than 200 or 401 it calls
 * view.addSuccessful(false).
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChangeDeviceContract;
import com.lt.myapplication.MVP.model.activity.ChangeDeviceMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeDevicePresenter implements ChangeDeviceContract.Presenter{
    ChangeDeviceContract.View view;
    ChangeDeviceContract.Model model;
    Call<TotalBean> responseBodyCall;
    public ChangeDevicePresenter(ChangeDeviceContract.View view){
        this.view=view;
        model=new ChangeDeviceMode();
    }

    @Override
    public void addDevice(String devNo,int modelId,String type,String fee){
        // The arguments go in the order modelId, devNo, fee, type, which differs from this
        // method's parameter order, so they must follow the request interface and not the
        // signature.
        responseBodyCall=RetrofitApi.getRequestInterface().changeDevice(GlobalValue.token,modelId,devNo,fee,
                type, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<TotalBean>(){
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                // A null body is shown as a timeout toast and the view is not told. Retrofit
                // returns a null body() for non-2xx HTTP statuses.
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int errorCode = response.body().getCode();
                // Code 401 means the token was refused, so the user is sent to the login screen
                // and the view is not notified.
                if(errorCode==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));

                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                // Any other code except 200 shows the server's message and tells the view the
                // change failed.
                if (errorCode!=200) {
                    ToastUtils.showLong(response.body().getMsg());
                    view.addSuccessful(false);
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                view.addSuccessful(true);
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                // A network or conversion failure only shows a toast here, and addSuccessful is
                // not called.
                ToastUtils.showLong(StringUtils.getString(R.string.device_add_fail));
            }
        });

    }

    @Override
    public void Cancel(){
        // The null check lets this run before any request has been made. Only the most recent call
        // is held, so earlier calls from repeated addDevice invocations are not cancelled here.
        if(responseBodyCall!=null)
            responseBodyCall.cancel();
    }
}
