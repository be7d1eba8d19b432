/*
 * Sends a bindDevice2Sale request and shows the server's reply message. searchOrderList forwards
 * ma, salId and remark with the global token and language flag. Any body has its message shown as
 * a toast whatever its code, a missing body or a transport failure shows the timeout toast, and
 * loading is dismissed on every path. Cancel stops the latest request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AfterSaleContract;
import com.lt.myapplication.MVP.model.activity.AfterSaleMode;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AfterSalePresenter implements AfterSaleContract.Presenter {

    AfterSaleContract.Model model;
    AfterSaleContract.View view;
    Call<TotalBean> responseBodyCall;

    public AfterSalePresenter(AfterSaleContract.View view) {
        this.view = view;
        model = new AfterSaleMode();
    }

    @Override
    public void searchOrderList(String ma, String salId, String remark) {
        // The argument order here is token, ma, remark, salId, language, which differs from this
        // method's parameter order (ma, salId, remark).
        responseBodyCall = RetrofitApi.getRequestInterface().bindDevice2Sale(GlobalValue.token, ma, remark, salId, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));

                    view.loadingDismiss();
                    return;
                }

                // No code is checked, so 401 and 200 alike only show the message, and no login
                // screen is opened from here.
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
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
