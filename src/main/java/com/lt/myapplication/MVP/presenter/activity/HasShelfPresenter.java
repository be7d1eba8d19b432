/*
 * Lets a HasShelfContract.View pick a shelf and assign it. getShelfList fetches the shelves and
 * passes what the model's getAllShelf returns to setHasShelf. saveShelf posts the chosen modelId,
 * position and shelvesId, then calls backActivity when the server answers 200. Both requests carry
 * GlobalValue.token and the IsEnglish flag and are kept in fields so Cancel can stop them; every
 * callback path ends with loadingDismiss.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.HasShelfContract;
import com.lt.myapplication.MVP.model.activity.HasShelfMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ShelvesListBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HasShelfPresenter implements HasShelfContract.Presenter {
    HasShelfContract.View view;
    HasShelfContract.Model model;
    /**
     * Request from getShelfList.
     */
    Call<ShelvesListBean> responseBodyCall;
    /**
     * Request from saveShelf.
     */
    Call<TotalBean> responseBodyCall2;

    public HasShelfPresenter(HasShelfContract.View view) {
        this.view = view;
        model = new HasShelfMode();
    }

    /**
     * Either field may still be null if its method was never called, hence the checks.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }

    @Override
    public void getShelfList() {
        // Fixed arguments fill the page, rows and keyword slots used by the other shelf searches:
        // page "1", rows "100" and an empty keyword, so only that single page of shelves reaches
        // the view.
        responseBodyCall = RetrofitApi.getRequestInterface().getShelvesList(GlobalValue.token, LocalManageUtil.IsEnglish(), "1", "100", "");
        responseBodyCall.enqueue(new Callback<ShelvesListBean>() {
            @Override
            public void onResponse(Call<ShelvesListBean> call, Response<ShelvesListBean> response) {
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
                    // Unlike the paged searches, the result goes to the view even when it is
                    // empty, and no toast is shown.
                    view.setHasShelf(model.getAllShelf(response.body()));
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ShelvesListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });

    }

    /**
     * Assigns shelf shelvesId to the given modelId and position; the three values go to
     * setShelvesByModelId unchanged.
     */
    @Override
    public void saveShelf(int modelId, String position, int shelvesId) {
        responseBodyCall2 = RetrofitApi.getRequestInterface().setShelvesByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, position, shelvesId);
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
                    view.backActivity();
                }
                // Shown for every body that arrived: after backActivity on 200 and after the
                // pt_out toast on 401, so the server message is always visible.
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
}
