/*
 * Fetches version information for the lower computer, filtered by a local flag and a machine type,
 * and passes the info object from a successful response to the view's initView. The call is kept
 * in a field so that Cancel can stop it. A 401 code redirects to LoginActivity, and other codes
 * show the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MotherboardContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MotherboadUpdateListBaen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MotherboardPresenter implements MotherboardContract.Presenter {

    MotherboardContract.View  view;

   /**
    * Holds only the latest version request. Calling getMotherboardVersion again replaces it, so
    * Cancel can stop only that one.
    */
   Call<MotherboadUpdateListBaen> responseBodyCall;
    public MotherboardPresenter  (MotherboardContract.View  view){
       this.view=view;
    }



    @Override
    public void getMotherboardVersion(String isLocal,String machineType) {
     // isLocal and machineType are sent exactly as given.
     responseBodyCall = RetrofitApi.getRequestInterface().getTheLowerComputerVersion(GlobalValue.token,LocalManageUtil.IsEnglish(),isLocal,machineType);
     responseBodyCall.enqueue(new Callback<MotherboadUpdateListBaen>() {
            @Override
            public void onResponse(Call<MotherboadUpdateListBaen> call, Response<MotherboadUpdateListBaen> response) {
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
                    // Loading is dismissed before initView runs, so the view fills in its data
                    // after the indicator is gone.
                    view.loadingDismiss();
                    view.initView(response.body().getInfo());
                }else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MotherboadUpdateListBaen> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }


    @Override
    public void Cancel() {
		// A no-op if getMotherboardVersion was never called.
		if (responseBodyCall!=null)responseBodyCall.cancel();
    }



}
