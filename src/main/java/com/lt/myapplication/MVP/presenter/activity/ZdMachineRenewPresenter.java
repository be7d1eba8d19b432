/*
 * Lists machines through getTheMachineToBeRenewed or getZdDeviceList, and loads a machine list for
 * isLocal through getMachineFeeList, driving a ZdMachineRenewContract.View. The two machine-list
 * requests share one call field and one model, ZdMachineRenewModel, which turns a DeviceBean into
 * a list of DeviceBean.InfoBean.ListBean for the view. Every request is an asynchronous Retrofit
 * call that carries GlobalValue.token and the LocalManageUtil.IsEnglish() value. A missing body or
 * a failure shows error_time, code 401 shows pt_out and opens LoginActivity, and any other code
 * besides 200 shows the server's message. Cancel stops whichever device-list and machine-list
 * calls are stored in the fields.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ZdMachineRenewContract;
import com.lt.myapplication.MVP.model.activity.ZdMachineRenewModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.MachineListBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZdMachineRenewPresenter implements ZdMachineRenewContract.Presenter {

    /**
     * Shared by getMachineList and searchMachineList. Whichever of them runs last owns this field,
     * so Cancel stops only that call.
     */
    Call<DeviceBean> deviceBeanCall;
    ZdMachineRenewContract.View view;
    ZdMachineRenewContract.Model model;
    /**
     * Holds the latest getMachineFeeList call and stays null until that method first runs.
     */
    Call<MachineListBean> machineListBeancall;

    /**
     * The model is created up front because both device-list callbacks call getListMode on it.
     */
    public ZdMachineRenewPresenter(ZdMachineRenewContract.View view) {
        this.view = view;
        model=new ZdMachineRenewModel();

    }

    /**
     * 获取机器列表
     */
    @Override
    public void getMachineList(final int page, final Map<String, Object> maps) {
        // The page number is not sent in this request, which passes the literal "1000", an empty
        // string and the caller's maps. page is used only when the result is handed to the model
        // and when choosing the empty-result message.
        deviceBeanCall = RetrofitApi.getRequestInterface().getTheMachineToBeRenewed(GlobalValue.token, "1000", LocalManageUtil.IsEnglish(), "", maps);
        deviceBeanCall.enqueue(new Callback<DeviceBean>() {
            @Override
            public void onResponse(Call<DeviceBean> call, Response<DeviceBean> response) {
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
                    // page becomes the model's page string by concatenation, for example 2 becomes
                    // "2". The count given to setNum is the size of the model's list, not the size
                    // of the response list.
                    List<DeviceBean.InfoBean.ListBean> list = model.getListMode(response.body(), page + "");
                    view.setNum(list.size());
                    view.initView(list);
                    // An empty response list still reaches the view. Page 1 then shows
                    // search_finish1, and any other page shows search_finish.
                    if (response.body().getInfo().getList().size() == 0) {
                        if (page != 1) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<DeviceBean> call, Throwable t) {
                // Unlike the list presenters, the failure path dismisses the loading indicator
                // before showing the toast.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    /**
     * 获取续费列表
     */
    @Override
    public void getMachineFeeList(String isLocal) {
        // isLocal is sent unchanged. The result does not pass through the model: on 200 the
        // response's getMachineEditionList() goes straight to view.getMachineListMode.
        machineListBeancall = RetrofitApi.getRequestInterface().getMachineFeeList(GlobalValue.token, LocalManageUtil.IsEnglish(), isLocal);
        machineListBeancall.enqueue(new Callback<MachineListBean>() {
            @Override
            public void onResponse(Call<MachineListBean> call, Response<MachineListBean> response) {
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
                    view.getMachineListMode(response.body().getMachineEditionList());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MachineListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void searchMachineList(String machineCode, String machineType, String overReservesDate, String enable) {
        // The search passes each filter string through unchanged, plus an empty string in one
        // position. It reuses deviceBeanCall, so it replaces any pending getMachineList call
        // reference.
        deviceBeanCall = RetrofitApi.getRequestInterface().getZdDeviceList(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode, machineType, overReservesDate, "", enable);
        deviceBeanCall.enqueue(new Callback<DeviceBean>() {
            @Override
            public void onResponse(Call<DeviceBean> call, Response<DeviceBean> response) {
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
                    // The model is always given "1", so a search result is treated as the first
                    // page. setNum is not called on this path.
                    List<DeviceBean.InfoBean.ListBean> list = model.getListMode(response.body(), "1");
                    view.initView(list);
                    // Because the search is always page "1", an empty result shows only
                    // search_finish1.
                    if (response.body().getInfo().getList().size() == 0) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<DeviceBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    /**
     * 请求取消
     */
    @Override
    public void Cancel() {
        // Each call is checked for null separately, because either request may never have been
        // started.
        if (deviceBeanCall != null) {
            deviceBeanCall.cancel();
        }
        if (machineListBeancall != null) {
            machineListBeancall.cancel();
        }
    }
}
