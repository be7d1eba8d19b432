/*
 * Loads the stocking list for one machine code and shares it between the model and the view. On a
 * 200 reply the info is first given to the model through setOrderListData, and then to the view.
 * The coffee, frozen and tea child getters delegate to the model, so they only reflect data after
 * a successful load. Other outcomes follow the usual pattern: a timeout text for a missing body or
 * a failure, and a login redirect for 401.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ShouldAddGoodContract;
import com.lt.myapplication.MVP.model.activity.ShouldAddGoodMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ShouldAddGoodListBean;
import com.lt.myapplication.json_bean.ShouldAddGoodtBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShouldAddGoodPresenter implements ShouldAddGoodContract.Presenter{
    ShouldAddGoodContract.View view;
    ShouldAddGoodContract.Model model;
    /**
     * Holds the latest list request so Cancel can abort it. It is replaced on each searchOrderList
     * call.
     */
    Call<ShouldAddGoodListBean> responseBodyCall;

    public ShouldAddGoodPresenter(ShouldAddGoodContract.View view) {
        this.view = view;
        model = new ShouldAddGoodMode();
    }

    @Override
    public void searchOrderList(String machinecode) {
        responseBodyCall = RetrofitApi.getRequestInterface().getSupplementaryMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), machinecode);
        responseBodyCall.enqueue(new Callback<ShouldAddGoodListBean>() {
            @Override
            public void onResponse(Call<ShouldAddGoodListBean> call, Response<ShouldAddGoodListBean> response) {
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
                    view.loadingDismiss();
                } else if (code == 200) {
                    // The model is updated before the view. That way, any child getter the view
                    // calls from setList already sees this response.
                    model.setOrderListData(response.body().getInfo());
                    view.setList(response.body().getInfo());
                }
                // Codes other than 200 and 401 end here with no message, only the loading
                // indicator hidden.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ShouldAddGoodListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public List<ShouldAddGoodtBean> getCoffeeChild() {
        return model.getCoffeeChild();
    }

    @Override
    public List<ShouldAddGoodtBean> getFrozenChild() {
        return model.getFrozenChild();
    }

    @Override
    public List<ShouldAddGoodtBean> getTeaChild() {
        return model.getTeaChild();
    }

    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
