/*
 * Loads a user list for a search screen, and gives the view the name lists kept by
 * NewRecordSearchModel. getVipCount requests the list with two empty string arguments. On code 200
 * the model converts the body into entries for the view; 401 leads to the login screen; other
 * codes show the server's message. The loading indicator is dismissed in every outcome. The latest
 * call is stored so that Cancel can abort it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.NewRecordSearchContract;
import com.lt.myapplication.MVP.model.activity.NewRecordSearchModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRecordSearchPresenter implements NewRecordSearchContract.Presenter {
    NewRecordSearchContract.Model model;
    NewRecordSearchContract.View view;
    /**
     * Replaced on each getVipCount call and read by Cancel, so only the newest request can be
     * stopped.
     */
    Call<MaterialGetUserList> responseBodyCall;
    public NewRecordSearchPresenter(NewRecordSearchContract.View view) {
        this.view = view;
        model = new NewRecordSearchModel();
    }

    @Override
    public List<String> getContent() {
        return model.getTrueName();
    }

    @Override
    public List<String> getUser() {
        return model.getUserName();
    }

    @Override
    public void getVipCount(String searchMaterial) {
        responseBodyCall = RetrofitApi.getRequestInterface().MaterialGetUserList(GlobalValue.token, LocalManageUtil.IsEnglish(), "", "");
        responseBodyCall.enqueue(new Callback<MaterialGetUserList>() {
            @Override
            public void onResponse(Call<MaterialGetUserList> call, Response<MaterialGetUserList> response) {
                // Retrofit returns a null body for non-success statuses or unparsable content,
                // which is treated like a network error.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                switch (response.body().getCode()) {
                    case 200:
                        // Only code 200 updates the list; on 401 or any other code the view keeps
                        // whatever it showed before.
                        view.setList(model.getOpList(response.body()));
                        break;
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    default:
                        ToastUtils.showLong(response.body().getMsg());
                        break;
                }
                // Runs after every branch, so the indicator is dismissed once the response is
                // parsed.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MaterialGetUserList> call, Throwable t) {
                // Network errors and calls cancelled through Cancel before completion both arrive
                // here, since Retrofit reports cancellation as a failure.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        // Null before the first request; the check lets Cancel be called at any time.
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }
}
