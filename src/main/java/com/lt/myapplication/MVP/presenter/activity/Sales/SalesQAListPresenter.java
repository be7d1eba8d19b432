/*
 * Fetches one page of Q&A entries filtered by operator, type and search text, and passes the info
 * to view.getQaList. Each response takes one of four paths: a null body, code 401, code 200 or
 * another code. A network failure shows the error_time text. The loading indicator is dismissed on
 * each path.
 */
package com.lt.myapplication.MVP.presenter.activity.Sales;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Sales.SalesQAListContract;
import com.lt.myapplication.MVP.model.activity.Sales.SalesQAListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.Sale.SalesQABean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesQAListPresenter implements SalesQAListContract.Presenter {

    SalesQAListContract.View view;
    SalesQAListContract.Model model;

    public SalesQAListPresenter(SalesQAListContract.View view) {
        this.view = view;
        model = new SalesQAListModel();
    }

    @Override
    public void getQaList(String operatorId,String type,String searchKey,int page,int rows) {
        // The filters and the paging values page and rows are sent after the token and language
        // flag, in the same order as the method's parameters; operatorId and type are sent as
        // strings, not numbers.
        RetrofitApi.getRequestInterface().getQaList(GlobalValue.token, LocalManageUtil.IsEnglish(),operatorId,type,searchKey,page,rows)
                .enqueue(new Callback<SalesQABean>() {
                    @Override
                    public void onResponse(Call<SalesQABean> call, Response<SalesQABean> response) {
                        // Retrofit leaves the body null for an unsuccessful HTTP status, so this
                        // returns early with error_time rather than reading the code.
                        if (response.body() == null) {
                            ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                            view.loadingDismiss();
                            return;
                        }

                        int code = response.body().getCode();
                        // Code 401 shows pt_out and starts LoginActivity, 200 hands the page info
                        // to the view, and any other code shows the server's msg.
                        if (code == 401) {
                            ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                            ActivityUtils.startActivity(LoginActivity.class);
                            view.loadingDismiss();
                        }else if (code == 200) {
                            view.getQaList(response.body().getInfo());
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                        // The indicator is closed after whichever branch ran.
                        view.loadingDismiss();
                    }

                    @Override
                    public void onFailure(Call<SalesQABean> call, Throwable t) {
                        // A transport failure such as a timeout has no response, so only the
                        // error_time text is shown.
                        view.loadingDismiss();
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    }
                });
    }
}
