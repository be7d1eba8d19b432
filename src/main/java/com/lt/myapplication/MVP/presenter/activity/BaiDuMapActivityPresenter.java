/*
 * Fetches a machine's stored map position and submits a new latitude, longitude and address for it
 * through Retrofit, reporting the results to the contract View. Each request method enqueues an
 * asynchronous call and keeps it in a field so Cancel can abort it. It then branches on the body's
 * code: 401 shows a toast and opens LoginActivity, 200 hands the data to the view, and any other
 * code toasts the server message. A null body or a transport failure shows the error_time toast
 * and dismisses loading.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.BaiDuMapActivityContract;
import com.lt.myapplication.MVP.model.activity.BaiDuMapActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MachineInfo;
import com.lt.myapplication.json_bean.MachineLocationBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaiDuMapActivityPresenter  implements BaiDuMapActivityContract.Presenter {
    BaiDuMapActivityContract.View view;
    BaiDuMapActivityContract.Model model;

    public BaiDuMapActivityPresenter(BaiDuMapActivityContract.View view) {
        this.view=view;
        model=new BaiDuMapActivityModel();
    }
    /**
     * Holds only the most recent location lookup. A second getMachineLaLn call replaces it, so
     * Cancel aborts just the latest one.
     */
    Call<MachineInfo> responseBodyCall;
    @Override
    public void getMachineLaLn(String machineCode) {
        // Every request sends the global token and the current language flag ahead of the machine
        // code.
        responseBodyCall= RetrofitApi.getRequestInterface().getMachineInfo(GlobalValue.token,LocalManageUtil.IsEnglish(),machineCode);
        responseBodyCall.enqueue(new Callback<MachineInfo>() {
            @Override
            public void onResponse(Call<MachineInfo> call, Response<MachineInfo> response) {
               if (response.body()==null){
                   ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                   view.loadingDismiss();
                   return;
               }
                // Loading is dismissed before branching, so the 200 and error branches need no
                // call of their own. The 401 branch calls it a second time.
                view.loadingDismiss();
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code == 200) {
                    view.initMarkerView(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<MachineInfo> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void submitLaLn(String machineCode,String lat,String lon,String address) {
        // lat, lon and address are sent as the strings the view supplies, with no parsing or range
        // check here.
        responseBodyCall2= RetrofitApi.getRequestInterface().setMachineLocation(GlobalValue.token,LocalManageUtil.IsEnglish(),machineCode,lat,lon,address);
        responseBodyCall2.enqueue(new Callback<MachineLocationBean>() {
            @Override
            public void onResponse(Call<MachineLocationBean> call, Response<MachineLocationBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code == 200) {
                    ToastUtils.showLong(StringUtils.getString(R.string.edit_location_success));
                    view.refreshMap();
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MachineLocationBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    /**
     * Paired with responseBodyCall: each field holds the latest call of its own kind.
     */
    Call<MachineLocationBean> responseBodyCall2;
    @Override
    public void Cancel() {
        // Both fields are null-checked because Cancel may run before either request was ever
        // started.
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if (responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
    }
}
