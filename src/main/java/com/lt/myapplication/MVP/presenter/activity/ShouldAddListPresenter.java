/*
 * Lists the stocking entries for a machine and saves a stocking request for it. Each of the two
 * operations has its own Call field, and Cancel aborts both if they were started. The list request
 * checks codes: 401 leads to login and 200 fills the view. The save request only reports the
 * server's message. A missing body or a network failure shows the timeout text, and every path
 * ends by hiding the loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ShouldAddListContract;
import com.lt.myapplication.MVP.model.activity.ShouldAddListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ShouldaddListBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShouldAddListPresenter implements ShouldAddListContract.Presenter{
    ShouldAddListContract.View view;
    ShouldAddListContract.Model model;
    /**
     * List request. It is overwritten by each searchOrderList, so only the latest one can be
     * cancelled.
     */
    Call<ShouldaddListBean> responseBodyCall;
    /**
     * Save request, replaced by each saveSuppleByMachine call.
     */
    Call<TotalBean> responseBodyCall2;

    public ShouldAddListPresenter(ShouldAddListContract.View view) {
        this.view = view;
        model = new ShouldAddListMode();
    }

    @Override
    public void searchOrderList(String machinecode, String machinetype) {
        // The machine type is passed through as given, and the last argument is always the literal
        // "100".
        responseBodyCall = RetrofitApi.getRequestInterface().getSuppleMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), machinecode, machinetype, "100");
        responseBodyCall.enqueue(new Callback<ShouldaddListBean>() {
            @Override
            public void onResponse(Call<ShouldaddListBean> call, Response<ShouldaddListBean> response) {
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
                    // Only the inner list reaches the view. Other codes leave the view unchanged
                    // and show no message.
                    view.setList(response.body().getInfo().getList());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ShouldaddListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void saveSuppleByMachine(String machinecode, String type) {
        // A "0" is put in front of type before it is sent. For example, type "3" goes out as "03"
        // and type "12" as "012". The last argument is always an empty string.
        responseBodyCall2 = RetrofitApi.getRequestInterface().saveSuppleByMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), machinecode, "0" + type, "");
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The server's message is shown for every code, including failures and 401. No
                // login redirect happens on this path.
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
        // Each call is checked for null, so Cancel is fine before either request has been made.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
