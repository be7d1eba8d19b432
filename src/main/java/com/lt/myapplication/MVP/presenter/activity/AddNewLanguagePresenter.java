/*
 * Saves a new language name through one Retrofit call and reports the outcome: a 200 code calls
 * saveSuccess, 401 opens LoginActivity, and any other code toasts the server message. A null body
 * or a failed call toasts error_time. The call is kept in a field so Cancel can stop it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddNewLanguageContract;
import com.lt.myapplication.MVP.model.activity.AddNewLanguageMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewLanguagePresenter implements AddNewLanguageContract.Presenter {

    AddNewLanguageContract.View view;
    AddNewLanguageContract.Model model;
    /**
     * Latest save request, replaced by each saveLanguage call.
     */
    Call<TotalBean> responseBodyCall;

    public AddNewLanguagePresenter(AddNewLanguageContract.View view) {
        this.view = view;
        model = new AddNewLanguageMode();
    }

    @Override
    public void saveLanguage(String name) {
        // name is sent as given, with no empty or length check here.
        responseBodyCall = RetrofitApi.getRequestInterface().addLanguageName( GlobalValue.token, LocalManageUtil.IsEnglish(), name );
        responseBodyCall.enqueue( new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                    view.loadingDismiss();
                    return;
                }
                // Loading is cleared before the code is read, so every non-null reply clears it
                // here; the 401 branch clears it a second time.
                view.loadingDismiss();
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong( StringUtils.getString( R.string.pt_out ) );
                    ActivityUtils.startActivity( LoginActivity.class );
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.saveSuccess();
                } else {
                    ToastUtils.showLong( response.body().getMsg() );
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                view.loadingDismiss();
            }
        } );
    }

    @Override
    public void Cancel() {
        // Null until saveLanguage has run at least once.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
