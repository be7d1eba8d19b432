/*
 * Fetches the details of one Q&A entry by its id and passes the info to view.getQADetails. It uses
 * a plain Retrofit Callback and reads the code itself: a null body or a network failure shows
 * error_time, 401 opens LoginActivity, 200 shows the details, and any other code shows the server
 * message. The loading indicator is dismissed on every path.
 */
package com.lt.myapplication.MVP.presenter.activity.Sales;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Sales.SalesQADetailsContract;
import com.lt.myapplication.MVP.model.activity.Sales.SalesQADetailsModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.Sale.SalesDetailsBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesQADetailsPresenter implements SalesQADetailsContract.Presenter {

    SalesQADetailsContract.View view;
    SalesQADetailsContract.Model model;


    public SalesQADetailsPresenter(SalesQADetailsContract.View view) {
        this.view = view;
        model = new SalesQADetailsModel();
    }

    @Override
    public void getQaDetails(int  id) {
        // The id is sent as a separate argument after the token and language flag.
        RetrofitApi.getRequestInterface().getQaDetail(GlobalValue.token, LocalManageUtil.IsEnglish(),id).enqueue(new Callback<SalesDetailsBean>() {
            @Override
            public void onResponse(Call<SalesDetailsBean> call, Response<SalesDetailsBean> response) {
                // This check must come before getCode(), because the body is null for an
                // unsuccessful HTTP status.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                int code = response.body().getCode();
                response.body().getInfo();
                // Code 401 shows pt_out and opens LoginActivity; only 200 passes getInfo() to the
                // view.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code == 200) {
                    view.getQADetails(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs after all three branches, so the indicator closes even when the server
                // reported an error.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<SalesDetailsBean> call, Throwable t) {
                // On a transport failure no body exists, so only the error_time text is shown.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }
}
