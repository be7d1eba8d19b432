/*
 * Fetches one page of replenishment detail records for a name and machine code, and passes the
 * list the model builds to the view. searchOrderList enqueues an asynchronous Retrofit call and
 * keeps it in responseBodyCall so Cancel can abort it. The callback shows the error_time toast for
 * a missing body or a failed call. A 401 code shows pt_out and opens LoginActivity, and a 200 code
 * fills the list through view.setList.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Replenishment1Contract;
import com.lt.myapplication.MVP.model.activity.Replenishment1Mode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.RepleshXqListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Replenishment1Presenter implements Replenishment1Contract.Presenter {
    Replenishment1Contract.View view;
    Replenishment1Contract.Model model;
    /**
     * Holds only the latest request; each search overwrites it, so Cancel reaches just the most
     * recent one.
     */
    Call<RepleshXqListBean> responseBodyCall;

    public Replenishment1Presenter(Replenishment1Contract.View view){
        this.view=view;
        model=new Replenishment1Mode();
    }

    @Override
    public void searchOrderList(final String page, String rows, String name, String machineCode) {
        responseBodyCall= RetrofitApi.getRequestInterface().getReplenishmentDetailList(GlobalValue.token,page,rows, LocalManageUtil.IsEnglish(),name,machineCode);
        responseBodyCall.enqueue(new Callback<RepleshXqListBean>() {
            @Override
            public void onResponse(Call<RepleshXqListBean> call, Response<RepleshXqListBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int code=response.body().getCode();
                if(code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }else if(code==200)
                    view.setList(model.setOrderListData(response.body(),page));
            }

            @Override
            public void onFailure(Call<RepleshXqListBean> call, Throwable t) {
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
