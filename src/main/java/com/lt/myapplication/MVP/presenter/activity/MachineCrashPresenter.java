/*
 * Fetches paged cash records for a machine and hands them to the view. searchOrderList sends the
 * page, the row count and a map of filters with the token and the language flag. On 200 the model
 * converts the reply using the page, and view.setList receives the result. A 401 reply opens
 * LoginActivity. The single request is kept in a field so that Cancel can stop it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MachineCrashContract;
import com.lt.myapplication.MVP.model.activity.MachineCrashMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MachineCrashListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineCrashPresenter implements MachineCrashContract.Presenter {
    MachineCrashContract.View view;
    MachineCrashContract.Model model;
    /**
     * This field holds only the latest request. A new search replaces it, so Cancel stops only
     * that one.
     */
    Call<MachineCrashListBean> crashListCall;

    public MachineCrashPresenter(MachineCrashContract.View view) {
        this.view = view;
        this.model = new MachineCrashMode();
    }

    @Override
    public void searchOrderList(String page, String rows,Map<String, Object> objectMap) {
        // The objectMap goes to the request interface exactly as the caller built it.
        crashListCall = RetrofitApi.getRequestInterface().getCashRecordListByMachineCode(GlobalValue.token, LocalManageUtil.IsEnglish(),page,rows,objectMap);
        crashListCall.enqueue(new Callback<MachineCrashListBean>() {
            @Override
            public void onResponse(Call<MachineCrashListBean> call, Response<MachineCrashListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // On 401 the loadingDismiss below also runs, so loading is dismissed twice.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // The page is given to the model together with the reply.
                    view.setList(model.setOrderListData(response.body(), page));//成功回调
                } else {
                    response.body().getCode();
                }
                // This runs for every reply with a body, whatever its code.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MachineCrashListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        // The null check covers a Cancel before the first search.
        if (crashListCall != null) {
            crashListCall.cancel();
        }
    }
}
