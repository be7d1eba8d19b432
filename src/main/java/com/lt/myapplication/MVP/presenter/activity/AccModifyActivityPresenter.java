/*
 * Submits edits to an account and fetches password data for a userId, then reports the outcome to
 * the view. Both requests use Retrofit's Callback with the same reply handling: a null body toasts
 * error_time, 401 toasts pt_out and opens LoginActivity, 200 calls into the view, and other codes
 * toast the server's message. The latest call of each kind is kept in a field so that Cancel can
 * abort it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AccModifyActivityContract;
import com.lt.myapplication.MVP.model.activity.AccModifyActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ModifyAccBean;
import com.lt.myapplication.json_bean.PasswordBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccModifyActivityPresenter implements AccModifyActivityContract.Presenter {
    AccModifyActivityContract.View view;
    AccModifyActivityContract.Model model;
    Call<ModifyAccBean>modifyAccountCall;
    Call<PasswordBean>passwordCall;
    public AccModifyActivityPresenter(AccModifyActivityContract.View view) {
        this.view=view;
        this.model=new AccModifyActivityModel();
    }

    @Override
    public void modifyAccount(String account, String remark, String newPwd,int userId) {
        // Arguments are positional: an empty string always sits between newPwd and userId, so this
        // order has to line up with the interface method's parameters.
        modifyAccountCall = RetrofitApi.getRequestInterface().modifyAccount(GlobalValue.token,LocalManageUtil.IsEnglish()
        ,account,remark,newPwd,"",userId);
        modifyAccountCall.enqueue(new Callback<ModifyAccBean>() {
            @Override
            public void onResponse(Call<ModifyAccBean> call, Response<ModifyAccBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The indicator is dismissed before the code is checked, so each branch below runs
                // with it already gone.
                view.loadingDismiss();
                int code = response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // On 200 the server's message is shown, then modifySuccess tells the view the
                    // edit went through.
                    ToastUtils.showLong(response.body().getMsg());
                    view.modifySuccess();
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ModifyAccBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });

    }

    @Override
    public void getPassword(int userId) {
        passwordCall = RetrofitApi.getRequestInterface().getPassword(GlobalValue.token,LocalManageUtil.IsEnglish(),userId);
        passwordCall.enqueue(new Callback<PasswordBean>() {
            @Override
            public void onResponse(Call<PasswordBean> call, Response<PasswordBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // The view gets the whole PasswordBean and reads from it what it needs.
                    view.initView(response.body());
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<PasswordBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if (passwordCall!=null)
            passwordCall.cancel();
        if (modifyAccountCall!=null)
            modifyAccountCall.cancel();
    }
}
