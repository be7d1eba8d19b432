/*
 * Presenter that lists UI resources not yet bound to a model and binds a chosen set to it. Each
 * request is kept in a field so that Cancel can abort it later. Both replies are handled the same
 * way. A missing body or a network failure shows the error_time string. Code 401 shows pt_out and
 * opens LoginActivity, and 200 passes the result to the view. Every path ends by dismissing the
 * view's loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddUI2Contract;
import com.lt.myapplication.MVP.model.activity.AddUI2Mode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UnSelectResourseList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUI2Presenter implements AddUI2Contract.Presenter {

    AddUI2Contract.View view;
    /**
     * Latest bind call. A new saveUi overwrites it, so Cancel can only abort the most recent one.
     */
    retrofit2.Call<TotalBean> responseBodyCall;
    /**
     * Latest unbound-list call. It is overwritten in the same way by each getBindUiList.
     */
    retrofit2.Call<UnSelectResourseList> responseBodyCall2;
    AddUI2Contract.Model model;

    public AddUI2Presenter(AddUI2Contract.View view) {
        this.view = view;
        this.model = new AddUI2Mode();
    }

    @Override
    public void getBindUiList(int modelId , String type) {
        responseBodyCall2 = RetrofitApi.getRequestInterface()
                .getUnbandUiResourceList(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, type);
        responseBodyCall2.enqueue(new Callback<UnSelectResourseList>() {
            @Override
            public void onResponse(Call<UnSelectResourseList> call, Response<UnSelectResourseList> response) {
                // Retrofit gives a null body when the HTTP status is not successful or nothing
                // could be parsed, so that case is treated like a timeout.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                } else {
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // Only code 200 hands getInfo() to the view. Codes other than 200 and 401
                        // just toast the server's msg.
                        view.setListBean(response.body().getInfo());
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Runs after every coded branch, so the indicator is cleared on 200 and on
                    // other codes too.
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<UnSelectResourseList> call, Throwable t) {
                ToastUtils.showLong(com.blankj.utilcode.util.StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    // 绑定
    @Override
    public void saveUi(int modelId, String bindResourceUrls, String type) {
        // bindResourceUrls travels as one string, and no splitting or checking is done here.
        responseBodyCall = RetrofitApi.getRequestInterface().setUiResourceBindByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, bindResourceUrls, type);
        responseBodyCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                } else if (code == 200) {
                    view.saveSuccess();
                }
                // Runs for every non-null reply, so the server's msg is toasted on success and
                // after the 401 toast as well.
                ToastUtils.showLong(response.body().getMsg());
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall != null)
            responseBodyCall.cancel();
        if (responseBodyCall2 != null)
            responseBodyCall2.cancel();

    }
}
