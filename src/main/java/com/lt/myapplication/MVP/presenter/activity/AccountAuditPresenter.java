/*
 * Loads the AccountAudit list for a given state string and submits a review decision for one
 * entry. The list request uses a plain Retrofit Callback with the usual handling: a null body
 * toasts error_time, 401 opens LoginActivity, 200 fills the view, and other codes toast the
 * server's message. The review request uses the onSuccess/onError split of HttpCallBack. No Call
 * is stored, so this presenter offers no way to cancel either request.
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
import com.lt.myapplication.MVP.contract.activity.AccountAuditContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AccountAudit;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountAuditPresenter implements AccountAuditContract.Presenter{
    private AccountAuditContract.View view;

    public AccountAuditPresenter(AccountAuditContract.View view) {
        this.view = view;
    }

    @Override
    public void getGenertAgentList(String state) {
        // The state string is forwarded unchanged as the list filter, next to the token and
        // language flag.
        RetrofitApi.getRequestInterface().getGenertAgentList(GlobalValue.token,LocalManageUtil.IsEnglish(),state)
        .enqueue(new Callback<AccountAudit>() {
            @Override
            public void onResponse(Call<AccountAudit> call, Response<AccountAudit> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
               int code= response.body().getCode();
               if (code==401){
                   ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                   ActivityUtils.startActivity(LoginActivity.class);
                   view.loadingDismiss();
               }else if (code==200){
                   // Both branches call setList; when the reply holds no entries, the view gets a
                   // fresh empty ArrayList instead of the reply's own list.
                   if (response.body().getInfo().size()!=0){
                       view.setList(response.body().getInfo());
                   }else {
                       view.setList(new ArrayList<>());
                   }
               }else {
                   ToastUtils.showLong(response.body().getMsg());
               }
               // Runs after any non-null reply, whatever the code.
               view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<AccountAudit> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void reviewGenertAgent(String isLocal, int state,int id) {
        // isLocal, state and id are forwarded unchanged. Success calls view.success() with no
        // toast, while errors toast the message.
        RetrofitClient.getRetrofitApi().reviewGenertAgent (GlobalValue.token,LocalManageUtil.IsEnglish(),isLocal,state,id)
                .enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.success();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);

            }
        });
    }
}
