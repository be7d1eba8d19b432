/*
 * Loads a page of models filtered by state for the view through one asynchronous Retrofit call,
 * and lets the view cancel it. Each request carries the global token and the language flag. The
 * callback sorts the reply by its body code: a 200 reply is turned into a list by the model and
 * then shown by the view, a 401 reply goes back to the login screen, and any other code shows a
 * toast. Every path ends by dismissing the view's loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.InvestigateContract;
import com.lt.myapplication.MVP.model.activity.InvesgateMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvestigatePresenter implements InvestigateContract.Presenter {
    private InvestigateContract.View view;
    private InvestigateContract.Model model;
    /**
     * Holds only the latest call. Each getModelListByState overwrites it, so Cancel reaches only
     * the most recent request.
     */
    Call<InvestigateListBean> responseBodyCall;

    public InvestigatePresenter(InvestigateContract.View baseView) {
        view = baseView;
        model = new InvesgateMode();
    }

    @Override
    public void getModelListByState(int state, String page, String rows, String modelName) {
        responseBodyCall = RetrofitApi.getRequestInterface().getModelListByState(GlobalValue.token, LocalManageUtil.IsEnglish(), state, page, rows, 0, modelName);
        responseBodyCall.enqueue(new Callback<InvestigateListBean>() {
            @Override
            public void onResponse(Call<InvestigateListBean> call, Response<InvestigateListBean> response) {
                // A null body, which Retrofit gives for a non-2xx HTTP status, is treated like a
                // timeout and ends here before any code is read.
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
                    List<InvestigateListBean.InfoBean.ListBean> messageList = model.getListMode1(response.body(), page);
                    view.initView(messageList);
                    // The empty-list toast depends on the page string: an empty reply for page "1"
                    // shows search_finish1, while one for page "3" shows search_finish. In both
                    // cases the view has already been given the list.
                    if (response.body().getInfo().getList().size() == 0) {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }

                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<InvestigateListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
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
