/*
 * Presenter that submits a VIP record. getUserList sends the caller's map to addVipInfo with the
 * token and language flag. It keeps the call so that Cancel can abort it. On a reply with a body,
 * loading is dismissed before the code is read. Code 200 then calls addSuccess, and 401 sends the
 * user to LoginActivity. Other codes show the server message, and failures show error_time.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddVipContract;
import com.lt.myapplication.MVP.model.activity.AddVipModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddVipPresenter implements AddVipContract.Presenter{


    AddVipContract.View view;
    AddVipContract.Model model;
    /**
     * Only the latest call is kept. A second getUserList replaces it, and Cancel then aborts only
     * the newer one.
     */
    retrofit2.Call<TotalBean> responseBodyCall;

    public AddVipPresenter(AddVipContract.View view) {
        this.view = view;
        this.model=new AddVipModel();
    }

    @Override
    public void getUserList(Map<String, Object> objectMap) {

        // objectMap is passed through as-is, so its keys and values must already match what the
        // endpoint expects.
        responseBodyCall = RetrofitApi.getRequestInterface()
                .addVipInfo(GlobalValue.token,LocalManageUtil.IsEnglish(), objectMap);

        responseBodyCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                // A null body, from an unsuccessful status or an unparsed reply, is reported like
                // a timeout.
                if (response.body() == null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }else {
                    // Dismissing before the code check means every branch below leaves the
                    // indicator hidden.
                    view.loadingDismiss();
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        view.addSuccess();
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }


    @Override
    public void Cancel() {
        if (responseBodyCall != null)
            responseBodyCall.cancel();
    }
}
