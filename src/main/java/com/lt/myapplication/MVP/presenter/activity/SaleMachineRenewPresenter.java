/*
 * Presenter for a machine-renewal screen, running two independent requests that report back to the
 * view. One fetches a page of machines due for renewal through RetrofitClient with an
 * HttpCallBack, has the model convert the result using the page number, and hands it to the view.
 * The other fetches a machine fee/edition list through RetrofitApi with a plain Retrofit Callback
 * and checks the body's code by hand. Every callback path calls the view's loadingDismiss, so the
 * caller is expected to show the loading indicator before calling either method.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SaleMachineRenewContract;
import com.lt.myapplication.MVP.model.activity.SaleMachineRenewModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MachineListBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaleMachineRenewPresenter implements SaleMachineRenewContract.Presenter {

    SaleMachineRenewContract.View view;
    SaleMachineRenewContract.Model model;

    public SaleMachineRenewPresenter(SaleMachineRenewContract.View view) {
        this.view = view;
        this.model = new SaleMachineRenewModel();
    }

    @Override
    public void getMachineList(int page, Map<String, Object> map) {
        RetrofitClient.getRetrofitApi().getTheMachineToBeRenewed(GlobalValue.token, LocalManageUtil.IsEnglish(), map).enqueue(new HttpCallBack<SaleAllotMechineBean.InfoBean>() {
            @Override
            public void onSuccess(SaleAllotMechineBean.InfoBean result, String msg) {
                view.loadingDismiss();
                List<SaleAllotMechineBean.InfoBean.ListBean> list = result.getList();
                // The page goes to the model as a string (page 2 becomes "2"), and the model
                // builds what the view receives from it and the raw result.
                view.setMachineList(model.getListMode(result, page + ""));
                // The emptiness check uses the raw server list, not the model's output. The first
                // page and later pages show different toasts: page 1 gives "1" and selects
                // search_finish1, while page 3 gives "3" and selects search_finish.
                if (list.size() == 0) {
                    if ("1".equals(page + "")) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }
                }
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getMachineFeeList(String isLocal) {
        RetrofitApi.getRequestInterface().getMachineFeeList(GlobalValue.token, LocalManageUtil.IsEnglish(), isLocal).enqueue(new Callback<MachineListBean>() {
            @Override
            public void onResponse(Call<MachineListBean> call, Response<MachineListBean> response) {
                // Retrofit leaves body() null when the HTTP status is not successful or nothing
                // could be parsed, so this path shows the generic error toast and stops before
                // getCode() is read.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // The body's own code drives the outcome. A 401 shows a toast and opens
                // LoginActivity, a 200 passes the edition list to the view, and any other code
                // shows the server's message.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    //加载成功，加载数据，显示数据 ，关闭动画
                    view.getMachineListMode(response.body().getMachineEditionList());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MachineListBean> call, Throwable t) {
                // Runs on transport failure or cancellation, where no body exists.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }
}
