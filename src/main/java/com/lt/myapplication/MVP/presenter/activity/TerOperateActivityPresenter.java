/*
 * Loads a machine's operation data, its getclcs data, its setting data and its temperature-warning
 * settings for a machine code, and saves new temperature-warning values. Two requests use plain
 * Retrofit Callbacks and keep their Calls for Cancel. The other three go through RetrofitClient
 * with HttpCallBack and are not stored. Only the setting-data reply is reshaped by the model
 * before reaching the view; the others hand the body or result straight to the view.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MachineGetclcs;
import com.lt.Utils.http.retrofit.jsonBean.TempWarnBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.TerOperateActivityContract;
import com.lt.myapplication.MVP.model.activity.TerOperateActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MachineSetDataBean;
import com.lt.myapplication.json_bean.TerOpeData;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TerOperateActivityPresenter implements TerOperateActivityContract.Presenter {
    TerOperateActivityContract.View view;
    TerOperateActivityContract.Model model;
    /**
     * Only the latest Call of each of the two Callback-based requests is kept, so Cancel can reach
     * only those.
     */
    Call<TerOpeData> responseBodyCall;
    Call<MachineSetDataBean> responseBodyCall2;

    public TerOperateActivityPresenter(TerOperateActivityContract.View view) {
        this.view = view;
        model = new TerOperateActivityModel();
    }

    @Override
    public void getTerOpeData(String machineCode, String isLocal) {
        // isLocal is forwarded unchanged as a string, and on 200 the whole reply body goes to the
        // view.
        responseBodyCall = RetrofitApi.getRequestInterface().getTerOpeData(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode,isLocal);
        responseBodyCall.enqueue(new Callback<TerOpeData>() {
            @Override
            public void onResponse(Call<TerOpeData> call, Response<TerOpeData> response) {
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()){
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    case 200:
                        view.initRecycler1(response.body());
                        view.loadingDismiss();
                        break;
                    default:
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<TerOpeData> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void getTestList(String machineCode) {
        // Success passes the result straight to initTestVisable, and errors only toast the message
        // without dismissing loading. TestMorePresenter sends the same request with the same
        // handling.
        RetrofitClient.getRetrofitApi().getclcs(GlobalValue.token, LocalManageUtil.IsEnglish(),machineCode).enqueue(new HttpCallBack<MachineGetclcs.InfoBean>() {
            @Override
            public void onSuccess(MachineGetclcs.InfoBean result, String msg) {
                view.initTestVisable(result);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getMachineSetData(String machineCode,String type,String isLocal) {
        // type is not sent to the server; on 200 it is only passed to model.getTypeResult1.
        responseBodyCall2 = RetrofitApi.getRequestInterface().getMachineSetData(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode,isLocal);
        responseBodyCall2.enqueue(new Callback<MachineSetDataBean>() {
            @Override
            public void onResponse(Call<MachineSetDataBean> call, Response<MachineSetDataBean> response) {
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()){
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    case 200:
            // Java evaluates these arguments left to right, so getTypeResult1 runs before the
            // argument-less getTypeResult2 and getTypeResult3. Keep that order if either of them
            // reads state the first call leaves in the model.
            view.initView2(model.getTypeResult1(response.body().getInfo(),type),model.getTypeResult2(),
                        model.getTypeResult3(),model.getInfo1(response.body().getInfo1()),response.body().getIsBOpen());
        view.loadingDismiss();
                        break;
                    default:
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MachineSetDataBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void setTemperatureWarnByMachine(Map<String, Object> objectMap) {
        // objectMap is sent as the caller built it. Success and error both dismiss loading and
        // toast the message, so the view gets no separate success callback.
        RetrofitClient.getRetrofitApi().setTemperatureWarnByMachineCode(GlobalValue.token, LocalManageUtil.IsEnglish(),
                        objectMap).enqueue(new HttpCallBack<TotalBean>() {
                            @Override
                            public void onSuccess(TotalBean result, String msg) {
                                view.loadingDismiss();
                                ToastUtils.showLong(msg);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                view.loadingDismiss();
                                ToastUtils.showLong(msg);
                            }
                        });
    }

    @Override
    public List<MachineSetDataBean.InfoBean> getSetDataType(List<MachineSetDataBean.InfoBean> info) {

        return null;
    }

    @Override
    public void Cancel() {
        // Only getTerOpeData and getMachineSetData can be canceled here; the three RetrofitClient
        // requests keep running.
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if(responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
    }

    @Override
    public void getTempWarnByMachineCode(String machineCode) {
        // Loading is dismissed before the result reaches initView3, and on error the method only
        // dismisses loading and toasts the message.
        RetrofitClient.getRetrofitApi().getTempWarnByMachineCode(GlobalValue.token, LocalManageUtil.IsEnglish(),machineCode)
                .enqueue(new HttpCallBack<TempWarnBean.InfoBean>() {
            @Override
            public void onSuccess(TempWarnBean.InfoBean result, String msg) {
                view.loadingDismiss();
                view.initView3(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
