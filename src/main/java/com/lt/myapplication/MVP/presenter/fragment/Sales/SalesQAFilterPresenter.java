/*
 * Fetches question-and-answer data for a sales screen and passes it to the view. Both requests use
 * the global token and the language flag, differ only in their other arguments, and share the same
 * callback handling. A missing body or a network failure shows the error_time message, 401 sends
 * the user to login, 200 hands info to the view's getQaTypeList, and other codes toast the server
 * message. The loading indicator is dismissed on every path.
 */
package com.lt.myapplication.MVP.presenter.fragment.Sales;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.fragment.Sales.SalesQAFilterContract;
import com.lt.myapplication.MVP.model.fragment.Sales.SalesQAFilterModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.SalesQAFilterBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesQAFilterPresenter implements SalesQAFilterContract.Presenter {

    SalesQAFilterContract.Model model;
    SalesQAFilterContract.View view;

    public SalesQAFilterPresenter(SalesQAFilterContract.View v){
        this.view=v;
        model=new SalesQAFilterModel();
    }


    @Override
    public void getQaTypeList() {
        // Passes 1 as the last argument, where getAnswer passes the question text and 2. The Call
        // is not stored, so this presenter has no way to cancel it.
        RetrofitApi.getRequestInterface().getQaTypeList(GlobalValue.token, LocalManageUtil.IsEnglish(),1).enqueue(new Callback<SalesQAFilterBean>() {
            @Override
            public void onResponse(Call<SalesQAFilterBean> call, Response<SalesQAFilterBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Success is judged by the code field inside the body, not by the HTTP status.
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.getQaTypeList(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<SalesQAFilterBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void getAnswer(String question) {
        // The answer is delivered through the same view method as the type list, so the view
        // receives both kinds of result through getQaTypeList.
        RetrofitApi.getRequestInterface().getAnswer(GlobalValue.token, LocalManageUtil.IsEnglish(),question,2).enqueue(new Callback<SalesQAFilterBean>() {
            @Override
            public void onResponse(Call<SalesQAFilterBean> call, Response<SalesQAFilterBean> response) {
                // This branch returns before the shared loadingDismiss below, so it has to dismiss
                // the indicator itself.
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
                    view.getQaTypeList(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<SalesQAFilterBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

}
