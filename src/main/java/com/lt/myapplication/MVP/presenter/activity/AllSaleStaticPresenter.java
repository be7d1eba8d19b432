/*
 * Fetches sales statistics for an agent over a time range and passes them to the view.
 * searchOrderList sends the token and language flag plus start, end, time type and id. The reply
 * arrives through HttpCallBack as either the statistics object or an error code and message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.Result;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.SaleStatisticBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllSaleStaticContract;
import com.lt.myapplication.MVP.model.activity.AllSaleStaticMode;

import retrofit2.Call;

public class AllSaleStaticPresenter implements AllSaleStaticContract.Presenter {
    AllSaleStaticContract.View view;
    AllSaleStaticContract.Model model;

    public AllSaleStaticPresenter(AllSaleStaticContract.View view) {
        this.view = view;
        model = new AllSaleStaticMode();
    }

    @Override
    public void searchOrderList(String startTime, String endTime, String timeType, String id) {
        // Argument order is start, end, type, id, unlike the type-first order used for the
        // statement request; swapping them would send the wrong filters.
        Call<Result<SaleStatisticBean.InfoBean>> responseBodyCall = RetrofitClient.getRetrofitApi().getSaleStatisticByAgent(GlobalValue.token, LocalManageUtil.IsEnglish(), startTime, endTime, timeType, id);
        responseBodyCall.enqueue(new HttpCallBack<SaleStatisticBean.InfoBean>() {
            @Override
            public void onSuccess(SaleStatisticBean.InfoBean result, String info) {
                // Both outcomes hide the loading indicator before anything else, so it does not
                // stay up after a reply.
                view.loadingDismiss();
                view.setList(result);
            }

            @Override
            public void onError(int code, String message) {
                view.loadingDismiss();
                ToastUtils.showLong(message);
            }
        });
    }

    @Override
    public void Cancle() {

    }
}
