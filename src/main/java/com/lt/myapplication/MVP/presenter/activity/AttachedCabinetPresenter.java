/*
 * Requests one page of attached cabinet info for a machine code and passes the server's info to
 * view.setList. The call is kept so Cancel can stop it. Responses are sorted by the body's code:
 * 401 sends the user to LoginActivity, and other codes besides 200 toast the server's message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AttachedCabinetContract;
import com.lt.myapplication.MVP.model.activity.AttachedCabinetModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.FGInfoListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.blankj.utilcode.util.ToastUtils.showLong;
import static com.lt.Utils.language.LocalManageUtil.IsEnglish;

public class AttachedCabinetPresenter implements AttachedCabinetContract.Presenter {
    AttachedCabinetContract.View view;
    AttachedCabinetContract.Model model;
    /**
     * Holds the most recent request only; a new getMachineList call replaces it.
     */
    Call<FGInfoListBean> responseBodyCall;

    public AttachedCabinetPresenter(AttachedCabinetContract.View view) {
        this.view = view;
        model = new AttachedCabinetModel();
    }

    // Loads one page (10 rows) of attached cabinets for the given machine code
    @Override
    public void getMachineList(int page, final String machineCode) {
        // The page size is fixed at 10 whatever the caller wants.
        responseBodyCall = RetrofitApi.getRequestInterface().getFGInfoList(GlobalValue.token, IsEnglish(),page, 10, machineCode);
        responseBodyCall.enqueue(new Callback<FGInfoListBean>() {
            @Override
            public void onResponse(Call<FGInfoListBean> call, Response<FGInfoListBean> response) {
                // Retrofit returns a null body for a non-2xx status; it is treated as a timeout.
                if (response.body() == null) {
                    showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // loadingDismiss runs here and once more below.
                if (code == 401) {
                    showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // No toast is shown for an empty result; info goes to setList as it is.
                    view.setList(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<FGInfoListBean> call, Throwable t) {
                // Here loading is dismissed before the timeout toast.
                view.loadingDismiss();
                showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }
}
