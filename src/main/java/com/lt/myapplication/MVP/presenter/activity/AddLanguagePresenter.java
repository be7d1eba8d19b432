/*
 * Drives a language-list screen: it loads a page of language names, fetches one language's details
 * and deletes languages by id, each through the Retrofit interface with the global token and the
 * language flag. Every callback follows one pattern: a timeout toast on a null body or on failure,
 * a jump to the login screen on code 401, a view update or message on the other codes, then the
 * loading indicator is dismissed. Cancel stops the latest call of each of the three kinds.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddLanguageContract;
import com.lt.myapplication.MVP.model.activity.AddLanguageMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.LanguageMesBean;
import com.lt.myapplication.json_bean.LanguageSetListBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddLanguagePresenter implements AddLanguageContract.Presenter {

    /**
     * Each field keeps only the most recent request of its kind, replaced on every call, so Cancel
     * reaches just that one.
     */
    Call<LanguageSetListBean> responseBodyCall;
    Call<LanguageMesBean> responseBodyCall1;
    Call<TotalBean> modeListBeanCall;
    AddLanguageContract.View view;
    AddLanguageContract.Model model;

    public AddLanguagePresenter(AddLanguageContract.View view) {
        this.view = view;
        model = new AddLanguageMode();
    }

    /**
     * page and rows go to the server as strings, and page is passed to the model along with the
     * body, so the conversion can depend on which page came back.
     */
    @Override
    public void searchOrderList(String page, String rows) {
        responseBodyCall = RetrofitApi.getRequestInterface().getLanguageNameList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows);
        responseBodyCall.enqueue(new Callback<LanguageSetListBean>() {
            @Override
            public void onResponse(Call<LanguageSetListBean> call, Response<LanguageSetListBean> response) {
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
                    // The list the model builds from the body goes straight to the view's refresh.
                    view.Refrash(model.getListMode(response.body(), page));
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<LanguageSetListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void searchLanguageMes(int id) {
        responseBodyCall1 = RetrofitApi.getRequestInterface().getLanguageDetailById(GlobalValue.token, LocalManageUtil.IsEnglish(), id);
        responseBodyCall1.enqueue(new Callback<LanguageMesBean>() {
            @Override
            public void onResponse(Call<LanguageMesBean> call, Response<LanguageMesBean> response) {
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
                } else if (code != 200) {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<LanguageMesBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * languageIds is sent as one string exactly as given, so the caller must already have joined
     * multiple ids in the form the server expects.
     */
    @Override
    public void delMode(String languageIds) {
        modeListBeanCall = RetrofitApi.getRequestInterface().delLanguageNameByIds(GlobalValue.token, LocalManageUtil.IsEnglish(), languageIds);
        modeListBeanCall.enqueue(new Callback<TotalBean>() {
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
                    // On 200 the view is told the change succeeded before the server message is
                    // shown.
                    view.saveSuccess();
                }
                // Runs for every code that reaches here, so after a 401 the server message follows
                // the session-expired toast, and on other codes it is the only feedback.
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

    /**
     * Cancelled enqueued Retrofit calls still report through onFailure, so the timeout toast and
     * loadingDismiss can run after this returns.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall1 != null) {
            responseBodyCall1.cancel();
        }
        if (modeListBeanCall != null) {
            modeListBeanCall.cancel();
        }
    }
}
