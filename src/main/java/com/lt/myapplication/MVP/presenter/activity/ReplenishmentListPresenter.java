/*
 * Loads a page of replenishment records filtered by time range, user and machine code, and hands
 * the list the model builds to the view. searchOrderList enqueues the Retrofit call and stores it
 * so Cancel can stop it. The callback hides the view's loading indicator on every outcome: a
 * missing body, a 401 logout with a jump to LoginActivity, a 200 list update, any other code, or a
 * transport failure.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ReplenishmentListContract;
import com.lt.myapplication.MVP.model.activity.ReplenishmentListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ReplenishmentList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplenishmentListPresenter implements ReplenishmentListContract.Presenter {
    ReplenishmentListContract.View view;
    ReplenishmentListContract.Model model;
    Call<ReplenishmentList> responseBodyCall;
    public ReplenishmentListPresenter(ReplenishmentListContract.View view){
        this.view=view;
        model=new ReplenishmentListMode();
    }

    @Override
    public void searchOrderList(final String page, String rows, String startTime, String endTime, String userId, String machineCode) {
        responseBodyCall= RetrofitApi.getRequestInterface().getReplenishmentList(GlobalValue.token,page,rows, LocalManageUtil.IsEnglish(),startTime,endTime,userId,machineCode);
        responseBodyCall.enqueue(new Callback<ReplenishmentList>() {
            @Override
            public void onResponse(Call<ReplenishmentList> call, Response<ReplenishmentList> response) {
                // Retrofit leaves the body null for non-2xx HTTP replies, so these get the same
                // error_time toast as onFailure instead of being parsed.
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                if(code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if(code==200){
                    view.setList(model.setOrderListData(response.body(),page));
                }
                // Reached after 401, after 200 and after any other code. Codes besides 200 and 401
                // only hide the indicator and leave the list as it was.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ReplenishmentList> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        if(responseBodyCall!=null)
            responseBodyCall.cancel();
    }
}
