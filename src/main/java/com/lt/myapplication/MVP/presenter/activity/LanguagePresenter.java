/*
 * Drives the language settings screen: it loads the list of languages, loads the details of one
 * language, and saves the chosen language on a model. Each of the three requests is kept in its
 * own field so Cancel can stop whichever are still pending. Each callback treats a null body as a
 * timeout, a 401 as a logout that opens the login screen, and a 200 as info to hand to the view.
 * The list and detail lookups always end by dismissing the loading indicator, but a successful
 * save does not dismiss it here.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.LanguageContract;
import com.lt.myapplication.MVP.model.activity.LanguageMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.LanguageFLListBean;
import com.lt.myapplication.json_bean.LanguageListBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguagePresenter implements LanguageContract.Presenter {
    LanguageContract.View view;
    LanguageContract.Model model;
    /**
     * Each field holds the latest call of its kind and is replaced when that request runs again.
     */
    Call<LanguageListBean> responseBodyCall;
    Call<LanguageFLListBean> responseBodyCall2;
    Call<TotalBean> responseBodyCall3;

    public LanguagePresenter(LanguageContract.View view) {
        this.view = view;
        model = new LanguageMode();
    }

    @Override
    public void searchOrderList() {
        responseBodyCall = RetrofitApi.getRequestInterface().getLanguageListByOperate(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<LanguageListBean>() {
            @Override
            public void onResponse(Call<LanguageListBean> call, Response<LanguageListBean> response) {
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
                    // The info is handed to the view unchanged.
                    view.Refrash(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<LanguageListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void searchLanguageMes(int languageId) {
        // languageId selects which language's details are fetched through getLanguageDetailById1.
        // The result goes to RefrashMes, which is separate from the list's Refrash.
        responseBodyCall2 = RetrofitApi.getRequestInterface().getLanguageDetailById1(GlobalValue.token, LocalManageUtil.IsEnglish(), languageId);
        responseBodyCall2.enqueue(new Callback<LanguageFLListBean>() {
            @Override
            public void onResponse(Call<LanguageFLListBean> call, Response<LanguageFLListBean> response) {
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
                    view.RefrashMes(response.body().getInfo());

                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<LanguageFLListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void saveLanguage(int modelId, String languageId) {
        // The fixed "languageSet" argument goes with modelId and languageId to updateModelById1,
        // so this save is made through the model update request.
        responseBodyCall3 = RetrofitApi.getRequestInterface().updateModelById1(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, languageId, "languageSet");
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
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
                    // On 200 the presenter calls saveSuccess but does not dismiss the loading
                    // indicator here, unlike every other outcome in this class.
                    view.saveSuccess();
                } else {
                    view.loadingDismiss();
                }
                // The server's message is toasted after a 200, after other codes, and after a 401
                // as well. A 401 therefore shows two toasts: the logged-out text and then this
                // message.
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
    public void Cancel() {
        // Each call is checked for null because a request of that kind may never have been sent.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
    }
}
