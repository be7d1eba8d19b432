/*
 * Drives a user-binding screen: it requests SMS and email verification codes, uploads the user's
 * details as a multipart map, and fetches operation steps, reporting each result to the contract
 * View. The code and step requests go through RetrofitApi with a plain Callback and check the body
 * code, with 401 opening LoginActivity. The upload goes through RetrofitClient with HttpCallBack,
 * which routes the result to onSuccess or onError. view.Successfull receives 1 for the SMS code, 2
 * for the upload and 3 for the email code, and Cancel aborts the stored calls.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.BindUserMessageContract;
import com.lt.myapplication.MVP.model.activity.BindUserMessageModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WashStepBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindUserMessagePresenter implements BindUserMessageContract.Presenter {
    BindUserMessageContract.View view;
    BindUserMessageContract.Model model;

    public BindUserMessagePresenter(BindUserMessageContract.View view) {
        this.view = view;
        model=new BindUserMessageModel();
    }

    /**
     * Holds the SMS code request; the email request uses modeListBeanCall2 and the step request
     * uses call.
     */
    Call<TotalBean> modeListBeanCall;
    @Override
    public void sendCode(String telephone) {
        modeListBeanCall = RetrofitApi.getRequestInterface().getTelephoneCode(GlobalValue.token, LocalManageUtil.IsEnglish(),telephone);
        modeListBeanCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                view.loadingDismiss();
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.Successfull(1);
                }
                // The server message is toasted for every non-null body, including success, so a
                // 401 shows two toasts in a row.
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void saveUserMessage(Map<String, RequestBody> stringObjectMap) {
        // This call is not kept in a field, so Cancel cannot abort it. The map's parts are sent as
        // given.
        RetrofitClient.getRetrofitApi().bindUserInfo(stringObjectMap)
                .enqueue(new HttpCallBack<TotalBean>() {

                    // HttpCallBack decides whether onSuccess or onError runs, so no code check is
                    // made here.
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        view.Successfull(2);
                    }

                    @Override
                    public void onError(int err, String errMsg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(errMsg);
                    }
                });
    }
    Call<WashStepBean>  call;
    @Override
    public void getOperStep() {
        call= RetrofitApi.getRequestInterface().getOperStep(GlobalValue.token, LocalManageUtil.IsEnglish());
        call.enqueue(new Callback<WashStepBean>() {
            @Override
            public void onResponse(Call<WashStepBean> call, Response<WashStepBean> response) {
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
                    // On 200 the step info goes to washLogin and loading is not dismissed here,
                    // unlike in the error branch.
                    view.washLogin(response.body().getInfo());
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<WashStepBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                // Prints the throwable to standard output in addition to showing the toast.
                System.out.println(t);
            }
        });
    }

    @Override
    public void getEmailCode(String email) {
        modeListBeanCall2= RetrofitApi.getRequestInterface().getEmailCode(GlobalValue.token,LocalManageUtil.IsEnglish(), email);
        modeListBeanCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                view.loadingDismiss();
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.Successfull(3);
                }
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                // Unlike the other failure handlers, this one toasts the throwable's text instead
                // of error_time.
                ToastUtils.showLong(t.toString());
                view.loadingDismiss();
            }
        });
    }

    Call<TotalBean> modeListBeanCall2;
    @Override
    public void Cancel() {
        // Three independent fields, each null-checked because any of the requests may not have run
        // yet.
        if (modeListBeanCall!=null){
            modeListBeanCall.cancel();
        }
        if (modeListBeanCall2!=null){
            modeListBeanCall2.cancel();
        }
        if (call!=null){
            call.cancel();
        }
    }

}
