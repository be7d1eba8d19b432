/*
 * Shows a template preview and submits audit decisions for it. searchOrderList fetches the
 * preview, lets ModelViewMode turn it into a ModelView, and passes it to setMyModel.
 * auditAgainModelById sends either a re-audit or a first audit depending on type and reports back
 * through view.successful. Both audit paths share responseBodyCall2, so Cancel stops the preview
 * request and whichever audit was sent last.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.lt.Utils.ToastUtil;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ModelViewContract;
import com.lt.myapplication.MVP.model.activity.ModelViewMode;
import com.lt.myapplication.R;
import com.lt.myapplication.base.MyApplication;
import com.lt.myapplication.bean.ModelView;
import com.lt.myapplication.json_bean.ModelViewBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModelViewPresenter implements ModelViewContract.Presenter{
    private ModelViewContract.View view;
    private ModelViewContract.Model model;
    /**
     * responseBodyCall holds the latest preview request.
     */
    Call<ModelViewBean> responseBodyCall;
    /**
     * responseBodyCall2 holds the latest audit request of either kind.
     */
    Call<TotalBean> responseBodyCall2;

    public ModelViewPresenter(ModelViewContract.View view) {
        this.view = view;
        model = new ModelViewMode();
    }

    @Override
    public void searchOrderList(int modelId) {
        // 网络请求层接口调用
        responseBodyCall = RetrofitApi.getRequestInterface().preViewByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId);
        responseBodyCall.enqueue(new Callback<ModelViewBean>() {
            @Override
            public void onResponse(Call<ModelViewBean> call, Response<ModelViewBean> response) {
                if (response.body() == null) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Non-200 replies show the server message and dismiss loading.
                if (response.body().getCode() == 200) {
                    // On code 200 this method itself calls no loadingDismiss; only the null-body,
                    // error-code and failure paths call it.
                    ModelView modelView = model.getListMode(response.body());
                    view.setMyModel(modelView);
                } else {
                    ToastUtil.showLong(MyApplication.getContext(), response.body().getMsg());
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<ModelViewBean> call, Throwable throwable) {
                // Network errors and cancelled calls both show the timeout text and dismiss
                // loading.
                ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void auditAgainModelById(int type, int modelId, String auditStatus, String remark) {
        // Only type 2 selects the re-audit endpoint and reports successful(2). Any other value,
        // for example 1 or 0, goes to the first-audit endpoint and reports successful(1).
        if (type == 2){
            // 重新审核
            responseBodyCall2 = RetrofitApi.getRequestInterface().auditAgainModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId,auditStatus,remark);
            responseBodyCall2.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                    if (response.body() == null) {
                        ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }

                    if (response.body().getCode() == 200) {
                        // The server message is toasted afterwards whatever the code, so a failed
                        // audit still gives feedback and loading is dismissed in every branch.
                        view.successful(2);
                    }
                    ToastUtil.showShort(MyApplication.getContext(), response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TotalBean> call, Throwable throwable) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }else {
            // 新增审核
            responseBodyCall2 = RetrofitApi.getRequestInterface().auditModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId,auditStatus,remark);
            // Same handling as the re-audit branch; only the endpoint and the value passed to
            // successful differ.
            responseBodyCall2.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                    if (response.body() == null) {
                        ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }

                    if (response.body().getCode() == 200) {
                        view.successful(1);
                    }

                    ToastUtil.showShort(MyApplication.getContext(), response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TotalBean> call, Throwable throwable) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    @Override
    public void Cancel() {
        // Either field may be null if its request never ran.
        if (responseBodyCall != null){
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null){
            responseBodyCall2.cancel();
        }
    }
}
