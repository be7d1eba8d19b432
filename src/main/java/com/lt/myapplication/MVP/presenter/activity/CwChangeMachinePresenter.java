/*
 * Loads the user-role list for a machine-editing screen and submits edited machine fields as a
 * key/value map. The role list uses a raw Retrofit Callback from RetrofitApi and checks the body
 * code itself: 401 opens the login screen, 200 fills the view, and other codes show the server
 * message. The edit goes through RetrofitClient's HttpCallBack, which reports results only as
 * onSuccess or onError. Cancel stops any request still held in the call fields.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwChangeMachineContract;
import com.lt.myapplication.MVP.model.activity.CwChangeMachineModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AddAccountBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserRoleBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CwChangeMachinePresenter implements CwChangeMachineContract.Presenter {

    CwChangeMachineContract.Model model;
    CwChangeMachineContract.View view;
    /**
     * Holds only the latest role-list call, because each getRoleList run overwrites it. Cancel can
     * therefore abort only that most recent request.
     */
    Call<UserRoleBean> roleListCall;
    Call<AddAccountBean> addAccountCall;

    public CwChangeMachinePresenter(CwChangeMachineContract.View view) {
        this.view = view;
        model = new CwChangeMachineModel();
    }


    @Override
    public void getRoleList() {
        roleListCall = RetrofitApi.getRequestInterface().getRoleList(GlobalValue.token, LocalManageUtil.IsEnglish());
        roleListCall.enqueue(new Callback<UserRoleBean>() {
            @Override
            public void onResponse(Call<UserRoleBean> call, Response<UserRoleBean> response) {

                // Retrofit leaves body() null when the HTTP status is not 2xx or nothing could be
                // parsed. That case is reported as a timeout, and the method returns before
                // getCode is read.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // 401 is treated as an expired session. LoginActivity is started on top of the
                // current screen, which is not finished here.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();

                } else if (code == 200) {
                    view.loadingDismiss();
                    view.initView(response.body().getInfo());
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<UserRoleBean> call, Throwable t) {
                // Retrofit calls onFailure for network errors and also for a call stopped by
                // Cancel. A cancelled request therefore also shows the timeout toast.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void editMachineInfo(Map<String, Object> stringMap) {
        RetrofitClient.getRetrofitApi().editMachineInfo(GlobalValue.token, LocalManageUtil.IsEnglish(),stringMap).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                // Here the view is notified before the loading indicator is hidden, the reverse of
                // the order in the other callbacks.
                view.editSuccess(msg);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        if (null != roleListCall) {
            roleListCall.cancel();
        }
        if (null != addAccountCall) {
            addAccountCall.cancel();
        }
    }

}
