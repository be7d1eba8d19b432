/*
 * Edits a finance account and loads the user details the edit screen starts from. modifyAccount
 * posts the new username, phone, password and account for id through RetrofitClient's HttpCallBack
 * and reports success via view.modifySuccess. getPassword fetches UserInfo for id through the
 * RetrofitApi interface and checks the response code itself. Each outcome of either request closes
 * the view's loading indicator. Cancel stops whichever held Calls are non-null.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwAccModifyActivityContract;
import com.lt.myapplication.MVP.model.activity.CwAccModifyActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ModifyAccBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CwAccModifyActivityPresenter implements CwAccModifyActivityContract.Presenter {
    CwAccModifyActivityContract.View view;
    Call<ModifyAccBean> advertListBeanCall;
    Call<UserInfo> advertListBeanCall1;
    CwAccModifyActivityContract.Model model ;

    public CwAccModifyActivityPresenter(CwAccModifyActivityContract.View view) {
        this.view = view;
        model = new CwAccModifyActivityModel();
    }

    @Override
    public void modifyAccount(String username, String phone, String password, int id, String account) {
        // This Call is not stored in a field, so Cancel cannot stop a pending modify.
        RetrofitClient.getRetrofitApi().modifyCwAccount(GlobalValue.token, LocalManageUtil.IsEnglish(),
                username, phone, password, "", id, account)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        Log.e("DDDDDD", "onSuccess: -->" + result);
                        view.loadingDismiss();
                        view.modifySuccess(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void getPassword(int id) {
        // Each call replaces advertListBeanCall1, so Cancel reaches only the latest lookup.
        advertListBeanCall1 = RetrofitApi.getRequestInterface().getUserInfo(GlobalValue.token,
                LocalManageUtil.IsEnglish(),id);
        advertListBeanCall1.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses; that case toasts
                // error_time and returns before any code check.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                } else {
                    // A 401 toasts pt_out and opens LoginActivity, a 200 passes the whole body to
                    // view.initView, and any other code toasts the body's msg.
                    if (response.body().getCode() == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (response.body().getCode() == 200) {
                        view.initView( response.body());
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                }
                // Reached for every non-null body, so the indicator closes after each branch.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                // Network and conversion failures end here, and so does a call stopped by Cancel,
                // since Retrofit reports cancellation through onFailure.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        // The null checks let Cancel run before any request has been started.
        if (advertListBeanCall1 != null) {
            advertListBeanCall1.cancel();
        }
        if (advertListBeanCall != null) {
            advertListBeanCall.cancel();
        }
    }

}
