/*
 * Loads the default entries for a given small type and saves a system setting for a chosen model.
 * Both go through Retrofit with the global token, the language flag and fixed "1" arguments. These
 * endpoints report success as code 1, not 200. Code 401 still sends the user to the login screen,
 * and any other code shows the server's message. The view's loading indicator is dismissed after
 * every response or failure.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddDefaultContract;
import com.lt.myapplication.MVP.model.activity.AddDefaultModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AddDefaultBean;
import com.lt.myapplication.json_bean.JsonBaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDetaultPresenter implements AddDefaultContract.Presenter {
    /**
     * Holds the latest request of each kind; a new call overwrites the field.
     */
    Call<AddDefaultBean> defaultListCall;
    Call<JsonBaseBean> sysSetCall;

    AddDefaultContract.View view;
    AddDefaultContract.Model model;

    public AddDetaultPresenter(AddDefaultContract.View view) {
        this.view = view;
        model = new AddDefaultModel();
    }

    @Override
    public void getModelDefaultList(String smallType) {
        // The two literal "1" arguments are fixed by this presenter; only smallType changes from
        // call to call.
        defaultListCall = RetrofitApi.getRequestInterface().getModelDefaultList("1", GlobalValue.token, LocalManageUtil.IsEnglish(), "1", smallType);
        defaultListCall.enqueue(new Callback<AddDefaultBean>() {
            @Override
            public void onResponse(Call<AddDefaultBean> call, Response<AddDefaultBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 1) {
                    view.setDate(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Reached by every branch except the early return on an empty body.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<AddDefaultBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void sysSet(String modelId, String toop, String modelName) {
        // modelId, toop and modelName are passed unchanged after the same fixed "1" arguments as
        // the list request.
        sysSetCall = RetrofitApi.getRequestInterface().sysSet("1", GlobalValue.token, LocalManageUtil.IsEnglish(), "1",
                modelId, toop, modelName);
        sysSetCall.enqueue(new Callback<JsonBaseBean>() {
            @Override
            public void onResponse(Call<JsonBaseBean> call, Response<JsonBaseBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 1) {
                    // onSuccess carries no data; the view is only told that the setting was
                    // accepted.
                    view.onSuccess();
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<JsonBaseBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    //取消列表请求
    public void Cancel() {
        // Null means no list request has been made yet.
        if (defaultListCall != null) {
            defaultListCall.cancel();
        }
    }
}
