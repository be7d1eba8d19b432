/*
 * Drives a material-choosing screen. It fetches materials of a given type for the view, then adds
 * a chosen material either by positions or with the three values slPro, xmPro and zbPro, and
 * reports success with loadingSuccess(1). Each of the three requests is kept in its own field, so
 * Cancel can abort whatever is still pending. getDefaultList alone makes no request and reads a
 * list straight from the model. A null body or a network failure toasts error_time, and a 401
 * opens LoginActivity.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChooseCoffeeWl2Contract;
import com.lt.myapplication.MVP.model.activity.ChooseCoffeeWl2Mode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AllMaterialListBean;
import com.lt.myapplication.json_bean.ChooseWlListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseCoffeeWl2Presenter implements ChooseCoffeeWl2Contract.Presenter {
    ChooseCoffeeWl2Contract.View view;
    ChooseCoffeeWl2Contract.Model model;

    public ChooseCoffeeWl2Presenter(ChooseCoffeeWl2Contract.View view) {
        this.view = view;
        this.model = new ChooseCoffeeWl2Mode();
    }
    @Override
    public List<ChooseWlListBean.InfoBean.ListBean> getDefaultList() {
        // No network here; the list is whatever ChooseCoffeeWl2Mode builds.
        return model.getMessageList();
    }

    /**
     * Each field holds only the latest call of its kind, so repeating a request replaces the one
     * Cancel would abort.
     */
    Call<AllMaterialListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;

    @Override
    public void searchOrderList(int modelId, String materialType) {
        // A fixed "100" is passed before materialType, together with the token and language flag.
        responseBodyCall = RetrofitApi.getRequestInterface()
                .getMaterialList(GlobalValue.token, LocalManageUtil.IsEnglish(), "100", materialType);
        responseBodyCall.enqueue(new Callback<AllMaterialListBean>() {
            @Override
            public void onResponse(Call<AllMaterialListBean> call, Response<AllMaterialListBean> response) {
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
                }
                else if (code == 200) {
                    // On 200 the list inside info goes to view.Refrash directly, without passing
                    // through the model.
                    view.Refrash(response.body().getInfo().getList());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Reached for every non-null body, so loading is dismissed whatever the code.
                view.loadingDismiss();
            }
            @Override
            public void onFailure(Call<AllMaterialListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void addMaterial(final int modelId, String positions, int materialId) {
        // Arguments go as positions, then model id, then material id, after the token and language
        // flag.
        responseBodyCall2 = RetrofitApi.getRequestInterface()
                .addMaterialById(GlobalValue.token, LocalManageUtil.IsEnglish(), positions, modelId, materialId);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Loading is dismissed before the code is checked, so it is hidden on every
                // non-null reply.
                view.loadingDismiss();
                int code = response.body().getCode();

                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }
                else if (code == 200) {
                    // Both add methods pass the same value 1 to loadingSuccess, so the view cannot
                    // tell them apart by this argument.
                    view.loadingSuccess(1);
                }
                // The server message is toasted after the branch for every code, including 200 and
                // 401.
                ToastUtils.showLong(response.body().getMsg());
            }
            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Kept separately from responseBodyCall2, so a pending addMaterial and a pending
     * addWaterMaterialById can both be cancelled.
     */
    Call<TotalBean> modeListBeanCall;

    @Override
    public void addWaterMaterialById(final int modelId, String slPro, String xmPro, String zbPro, int materialId) {
        modeListBeanCall = RetrofitApi.getRequestInterface()
                .addWaterMaterialById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, slPro, xmPro, zbPro, materialId);
        modeListBeanCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                view.loadingDismiss();
                int code = response.body().getCode();

                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code == 200) {
                    // Success is reported exactly as in addMaterial.
                    view.loadingSuccess(1);
                }
                // As in addMaterial, the server message is shown whatever the code was.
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
        // Each field stays null until its method has run once, so only calls that were actually
        // made are cancelled. In Retrofit, a cancelled enqueued call reports through onFailure, so
        // the error_time toast can still appear.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (modeListBeanCall != null) {
            modeListBeanCall.cancel();
        }
    }
}
