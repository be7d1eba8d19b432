/*
 * Presenter for a materiel screen that requests a machine's materiel info and triggers a ZWX
 * update through the shared Retrofit interface, keeping each Call in a field so Cancel can abort
 * it. Both callbacks dismiss the view's loading indicator on every outcome and then branch on the
 * response code. Code 401 sends the user to the login screen, 200 forwards data to the view, and
 * any other code shows the server's message. The type given to getMateriel is never sent to the
 * server and is handed back to the view along with the info.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MaterielActivityContract;
import com.lt.myapplication.MVP.model.activity.MaterielActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MaterielInfoBean;
import com.lt.myapplication.json_bean.ZWXinfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterielActivityPresenter implements MaterielActivityContract.Presenter {


    MaterielActivityContract.View view;
    MaterielActivityContract.Model model;
    Call<MaterielInfoBean> responseBodyCall;
    Call<ZWXinfoBean> responseBodyCall2;

    public MaterielActivityPresenter(MaterielActivityContract.View view) {
        this.view = view;
        model = new MaterielActivityModel();
    }


    /**
     * type is final so the anonymous callback can capture it and return it with the result.
     */
    @Override
    public void getMateriel(String machineCode, final int type, String isLocal) {
        responseBodyCall = RetrofitApi.getRequestInterface().getMaterielInfo(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode, isLocal);
        responseBodyCall.enqueue(new Callback<MaterielInfoBean>() {
            @Override
            public void onResponse(Call<MaterielInfoBean> call, Response<MaterielInfoBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                } else {
                    // The indicator is dismissed before the code is checked, so every non-null
                    // body clears it whatever the outcome, and the 401 branch dismisses it a
                    // second time.
                    view.loadingDismiss();
                    int itemType = response.body().getCode();
                    if (itemType == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (itemType == 200) {
                        // The view receives the same type value the request was made with.
                        view.initView(response.body().getInfo(), type);
                    } else {
                        ToastUtils.showLong(response.body().getMsg());

                    }
                }

            }

            @Override
            public void onFailure(Call<MaterielInfoBean> call, Throwable t) {
                view.loadingDismiss();

                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });

    }

    @Override
    public void updateZWX(String machineCode) {
        // Sends only the token, the language flag and the machine code.
        responseBodyCall2 = RetrofitApi.getRequestInterface().updateZWX(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode);

        responseBodyCall2.enqueue(new Callback<ZWXinfoBean>() {
            @Override
            public void onResponse(Call<ZWXinfoBean> call, Response<ZWXinfoBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                } else {
                    view.loadingDismiss();
                    int itemType = response.body().getCode();
                    if (itemType == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (itemType == 200) {
                        // Unlike getMateriel, the whole response bean goes to the view, not just
                        // its info.
                        view.initZWXViewI(response.body());
                    } else {
                        ToastUtils.showLong(response.body().getMsg());

                    }
                }


            }

            @Override
            public void onFailure(Call<ZWXinfoBean> call, Throwable t) {
                view.loadingDismiss();

                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {

        // The null checks skip requests that were never started, and only the latest Call of each
        // kind can be cancelled.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
