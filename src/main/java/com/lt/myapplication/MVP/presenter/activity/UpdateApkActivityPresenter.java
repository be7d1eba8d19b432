/*
 * Fetches APK version information and shows it in the view. getApkVersion keeps its Retrofit call
 * in a field so Cancel can abort it. The callback dismisses loading on every path. It passes the
 * info to initView on code 200, opens LoginActivity on 401, and toasts the server message for any
 * other code. A null body or a network failure shows the error_time toast.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.UpdateApkActivityContract;
import com.lt.myapplication.MVP.model.activity.UpdateApkActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ApkVersionBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateApkActivityPresenter implements UpdateApkActivityContract.Presenter {


    UpdateApkActivityContract.View view;
    UpdateApkActivityContract.Model model;
    Call<ApkVersionBean> responseBodyCall;

    public UpdateApkActivityPresenter(UpdateApkActivityContract.View view) {
        this.view = view;
        model=new UpdateApkActivityModel();

    }

    @Override
    public void getApkVersion(String isLocal) {
        // Asks for resources of type "apk" and passes isLocal through unchanged as the final
        // string argument.
        responseBodyCall= RetrofitApi.getRequestInterface().getResourceList3(GlobalValue.token, LocalManageUtil.IsEnglish(), "apk",isLocal);
        responseBodyCall.enqueue(new Callback<ApkVersionBean>() {
            @Override
            public void onResponse(Call<ApkVersionBean> call, Response<ApkVersionBean> response) {
                // Retrofit leaves the body null for non-2xx HTTP responses, so HTTP errors end up
                // here with the generic error.
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }else{
                    int code = response.body().getCode();
                    if (code==401){
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }else if (code==200){
                        // Loading is dismissed before initView, so the version data is shown after
                        // the indicator is already gone.
                        view.loadingDismiss();
                        view.initView(response.body().getInfo());
                    }else{
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApkVersionBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        // Only the latest getApkVersion call is held. Cancelling it makes Retrofit call onFailure,
        // which toasts the error.
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }
}
