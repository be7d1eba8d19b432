/*
 * Searches paged lists of unbound machines by type and code, and binds or unbinds chosen machines
 * against a machine model, reporting results to the contract View. Both methods enqueue a Retrofit
 * call kept in a field for Cancel and handle code 401 by showing a toast and opening
 * LoginActivity. On a successful search, setNum receives the total, and the Model's getListMode
 * turns the body and page number into the list passed to setList along with the machine type.
 * loadingDismiss runs at the end of every non-null response and on failure.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.BindingDeviceContract;
import com.lt.myapplication.MVP.model.activity.BindingDeviceMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UnbindDeviceListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindingDevicePresenter implements BindingDeviceContract.Presenter {
    private BindingDeviceContract.View view;
    private BindingDeviceContract.Model model;

    public BindingDevicePresenter(BindingDeviceContract.View view) {

        this.view=view;
        model=new BindingDeviceMode();
    }

    Call<UnbindDeviceListBean> responseBodyCall;

    @Override
    public void searchOrderList(String pageNum, String pageSize, String machineType, String machineCode) {
        // machineType and machineCode are passed through unchanged as filters.
        responseBodyCall= RetrofitApi.getRequestInterface().getUnbindMachineList(GlobalValue.token,LocalManageUtil.IsEnglish(),pageNum,pageSize,machineType,machineCode);
        responseBodyCall.enqueue(new Callback<UnbindDeviceListBean>() {
            @Override
            public void onResponse(Call<UnbindDeviceListBean> call, Response<UnbindDeviceListBean> response) {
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
                    view.setNum(response.body().getInfo().getTotal());
                    List<UnbindDeviceListBean.InfoBean.ListBean> list = model.getListMode(response.body(),pageNum);
                    // The size test is on the model's list, not the raw body list. When it is
                    // empty, setList is skipped, so the view keeps what it showed before and only
                    // a toast appears: search_finish1 for page "1" and search_finish otherwise.
                    if (list.size() != 0) {
                        view.setList(list,machineType);
                    } else {
                        if (!"1".equals(pageNum)) {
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
            public void onFailure(Call<UnbindDeviceListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
    Call<TotalBean> responseBodyCall2;
    @Override
    public void bindOrUnBindDevice(int machineModelId, String machineCodes, String operType) {
        // machineCodes is sent as a single string as given, and operType is forwarded unchanged,
        // so this one endpoint serves both binding and unbinding.
        responseBodyCall2=RetrofitApi.getRequestInterface().bindMachineByModelId(GlobalValue.token,LocalManageUtil.IsEnglish(),machineModelId,machineCodes,operType);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    view.bindSuccess();
                }
                // The server message is toasted for every non-null body, after bindSuccess on 200
                // and after the logout toast on 401.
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
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if (responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
    }
}
