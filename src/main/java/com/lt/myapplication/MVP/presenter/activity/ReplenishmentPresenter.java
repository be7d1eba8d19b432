/*
 * Requests the detailed user list for the current token and language, then gives the view the user
 * entries of the first info element. searchOrderList enqueues the call and keeps it in
 * responseBodyCall for Cancel. Nothing here touches a loading indicator; every outcome shows only
 * as a toast, a redirect to LoginActivity on code 401, or view.setList on code 200.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ReplenishmentContract;
import com.lt.myapplication.MVP.model.activity.ReplenishmentMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DetialedUserBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplenishmentPresenter implements ReplenishmentContract.Presenter {
    ReplenishmentContract.View view;
    ReplenishmentContract.Model model;
    Call<DetialedUserBean> responseBodyCall;
    public ReplenishmentPresenter(ReplenishmentContract.View view){
        this.view=view;
        model=new ReplenishmentMode();
    }

    @Override
    public void searchOrderList() {
        // Unlike the paged presenters, this request sends no page, row or filter arguments.
        responseBodyCall= RetrofitApi.getRequestInterface().getDetailedUserList(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<DetialedUserBean>() {
            @Override
            public void onResponse(Call<DetialedUserBean> call, Response<DetialedUserBean> response) {
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int code=response.body().getCode();
                // Codes other than 401 and 200 fall through the switch with no toast and no view
                // update.
                switch (code){
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        break;
                    case 200:
                        // Only the user list of the first info element reaches the view; any
                        // further info elements are ignored.
                        view.setList(response.body().getInfo().get(0).getUserVoList());
                        break;
                }
            }

            @Override
            public void onFailure(Call<DetialedUserBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if(responseBodyCall!=null)
            responseBodyCall.cancel();
    }
}
