/*
 * Fetches the advert resources for a type and resource type and gives their info to the view.
 * getBindUiList sends the request with the global token and language flag, and the callback routes
 * the reply. A missing body or a transport failure shows the timeout toast, code 401 opens the
 * login screen, code 200 passes the info to initView, and any other code shows the server message.
 * The view's loading indicator is dismissed on every path. Cancel stops the most recent request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdvertAdd2Contract;
import com.lt.myapplication.MVP.model.activity.AdvertAdd2Mode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AdvertResourceListBean1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertAdd2Presenter implements AdvertAdd2Contract.Presenter{

    AdvertAdd2Contract.Model model;
    AdvertAdd2Contract.View view;
    /**
     * Only the latest request is kept, because each getBindUiList call overwrites this field, so
     * Cancel can stop only that one.
     */
    Call<AdvertResourceListBean1> responseBodyCall;

    public AdvertAdd2Presenter(AdvertAdd2Contract.View view) {
        this.view = view;
        model = new AdvertAdd2Mode();
    }

    @Override
    public void getBindUiList(String type, String resType) {
        responseBodyCall = RetrofitApi.getRequestInterface().getAdvertResourceListByType(GlobalValue.token,LocalManageUtil.IsEnglish(),type,resType);
        responseBodyCall.enqueue(new Callback<AdvertResourceListBean1>() {
            @Override
            public void onResponse(Call<AdvertResourceListBean1> call, Response<AdvertResourceListBean1> response) {
                // Retrofit leaves the body null when the HTTP status is not successful, so no code
                // can be read and the reply is treated like a timeout.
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
                    return;
                }
                if (code == 200) {
                    view.loadingDismiss();
                    view.initView(response.body().getInfo());
                    return;
                }

                view.loadingDismiss();
                ToastUtils.showLong(response.body().getMsg());

            }

            @Override
            public void onFailure(Call<AdvertResourceListBean1> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
