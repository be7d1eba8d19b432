/*
 * Presents the paged list of machines bound to one mode and sends bind or unbind requests for
 * machine codes, reporting results through the view contract. getMenu is answered synchronously by
 * the model, and the two network operations each keep their Retrofit Call in a field so that
 * Cancel can abort them. Both requests carry GlobalValue.token and the IsEnglish flag. They handle
 * a 401 code by opening LoginActivity and a null body by showing the error_time toast.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ModeDeviceContract;
import com.lt.myapplication.MVP.model.activity.ModeDeviceMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ModeDeviceListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModeDevicePresenter implements ModeDeviceContract.Presenter {
    private ModeDeviceContract.View view;
    private ModeDeviceContract.Model model;

    public ModeDevicePresenter(ModeDeviceContract.View view) {
        this.view = view;
        model = new ModeDeviceMode();
    }

    @Override
    public List<String> getMenu(String machineType) {
        return model.getMenuList(machineType);
    }

    /**
     * Latest machine-list request, kept for Cancel.
     */
    Call<ModeDeviceListBean> responseBodyCall;

    @Override
    public void searchOrderList(String page, String rows, final int modelId, String machineCode, String isLocal) {
        responseBodyCall = RetrofitApi.getRequestInterface().getBindMachineListByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, modelId, machineCode, isLocal);
        responseBodyCall.enqueue(new Callback<ModeDeviceListBean>() {
            @Override
            public void onResponse(Call<ModeDeviceListBean> call, Response<ModeDeviceListBean> response) {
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
                    // The total count is sent to the view before the rows are checked, so it is
                    // updated even when this page comes back empty.
                    view.setNum(response.body().getInfo().getTotal());
                    List<ModeDeviceListBean.InfoBean.ListBean> tempList = model.getListMode(response.body(), page);
                    if (tempList.size() != 0) {
                        view.setList(tempList, modelId, response.body().getInfo().getCheckSpace());
                    } else {
                        // On page "1" an empty list is still pushed, along with checkSpace, so the
                        // view can clear its rows. On a later page, for example "2" with zero
                        // rows, only search_finish is toasted and the rows already shown are not
                        // replaced.
                        if ("1".equals(page)) {
                            view.setList(tempList, modelId, response.body().getInfo().getCheckSpace());
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }
                    }
                } else {
                    // loadingFail is reached for non-200, non-401 codes and for transport
                    // failures, but not for a null body.
                    view.loadingFail();
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ModeDeviceListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingFail();
                view.loadingDismiss();
            }
        });
    }

    /**
     * Latest bind or unbind request, kept for Cancel.
     */
    Call<TotalBean> responseBodyCall2;

    @Override
    public void bindOrUnBindDevice(int modelId, String machineCodes, String operType) {
        responseBodyCall2 = RetrofitApi.getRequestInterface().bindMachineByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, machineCodes, operType);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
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
                    // Only code 200 reaches bindSuccess; other codes show the server message and
                    // leave the view as it is.
                    view.bindSuccess();
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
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
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
