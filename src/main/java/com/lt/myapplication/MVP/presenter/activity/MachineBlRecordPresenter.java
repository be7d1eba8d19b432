/*
 * Lists the users of a machine, optionally filtered by an operator, and deletes a user by id. In
 * both getUserList overloads a 401 reply opens LoginActivity, a 200 reply with non-null info goes
 * to view.initView, and any other code shows the server message. After each of these branches, the
 * loading state ends. delUserById reports success through view.Successfull and shows the server
 * message for every reply that has a body. Each request is held in its own field so that Cancel
 * can stop it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MachineBlRecordContract;
import com.lt.myapplication.MVP.model.activity.MachineBlRecordModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MaterialGetUserList;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineBlRecordPresenter implements MachineBlRecordContract.Presenter {
    MachineBlRecordContract.View view;
    MachineBlRecordContract.Model model;
    /**
     * There is one field per overload, so a request from one overload does not replace a request
     * from the other.
     */
    Call<MaterialGetUserList> userListCall;
    Call<MaterialGetUserList> userListWithOperateCall;
    Call<TotalBean> delUserCall;

    public MachineBlRecordPresenter(MachineBlRecordContract.View view) {
        this.view = view;
        model = new MachineBlRecordModel();
    }

    @Override
    public void getUserList(String machineName, String type) {
        // machineName and type are sent as the two filter values after the token and the language
        // flag.
        userListCall = RetrofitApi.getRequestInterface().MaterialGetUserList(GlobalValue.token, LocalManageUtil.IsEnglish(), machineName, type);
        userListCall.enqueue(new Callback<MaterialGetUserList>() {
            @Override
            public void onResponse(Call<MaterialGetUserList> call, Response<MaterialGetUserList> response) {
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
                    // A 200 reply with null info skips initView, so the view keeps what it showed
                    // before.
                    if (response.body().getInfo() != null) {
                        view.initView(response.body().getInfo());
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // This runs after every branch, so on a 401 reply loadingDismiss is called twice.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MaterialGetUserList> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void getUserList(String userName, String machineModel, String operateName) {
        // userName and machineModel fill the same two slots that the two-argument version uses,
        // and operateName is sent as operate.
        userListWithOperateCall = RetrofitApi.getRequestInterface().MaterialGetUserList(GlobalValue.token, LocalManageUtil.IsEnglish(), userName, machineModel, operateName);
        userListWithOperateCall.enqueue(new Callback<MaterialGetUserList>() {
            @Override
            public void onResponse(Call<MaterialGetUserList> call, Response<MaterialGetUserList> response) {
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
                    // As in the two-argument version, a 200 with null info keeps what the view
                    // showed before.
                    if (response.body().getInfo() != null) {
                        view.initView(response.body().getInfo());
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // This runs for every reply with a body, the same as the shared dismiss in the
                // two-argument version.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MaterialGetUserList> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void delUserById(String userId) {
        // The fourth argument is always an empty string, and only the user id varies.
        delUserCall = RetrofitApi.getRequestInterface().delUserById(GlobalValue.token, LocalManageUtil.IsEnglish(), userId, "");
        delUserCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    // On 200 only view.Successfull is called, with no loadingDismiss on this path.
                    view.Successfull();
                } else {
                    // A code other than 200 or 401 ends the loading state here. The message toast
                    // below then shows the reason.
                    view.loadingDismiss();
                }
                // The server message is shown for every reply with a body, including 200 and 401.
                ToastUtils.showLong(response.body().getMsg());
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
        // Requests that never started are null and are skipped.
        if (userListCall != null) {
            userListCall.cancel();
        }
        if (userListWithOperateCall != null) {
            userListWithOperateCall.cancel();
        }
        if (delUserCall != null) {
            delUserCall.cancel();
        }
    }
}
