/*
 * Loads the shelf layout for one model id and deletes single shelves, passing server results
 * through the model before the view shows them. getShelfList and getAdminShelfList call the same
 * endpoint with an empty fourth argument. The first sends the caller's isLocal and builds its list
 * with model.getAllShelf. The second sends an empty string instead and builds its list with
 * model.getAdminShelf. Each callback ends with view.loadingDismiss(), and the three calls are kept
 * in fields for Cancel.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChooseShelfContract;
import com.lt.myapplication.MVP.model.activity.ChooseShelfMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseShelfPresenter implements ChooseShelfContract.Presenter {
    ChooseShelfContract.Model model;
    ChooseShelfContract.View view;

    public ChooseShelfPresenter(ChooseShelfContract.View view) {
        this.view = view;
        model = new ChooseShelfMode();
    }

    /**
     * Each field holds only the latest request of its kind; a repeated call replaces it, so Cancel
     * aborts only that one.
     */
    Call<ShelfMessListBean> responseBodyCall;
    Call<ShelfMessListBean> responseBodyCall2;
    Call<TotalBean> responseBodyCall3;

    @Override
    public void getShelfList(int modelId, String isLocal) {
        // The fourth argument is always an empty string; isLocal is passed through as given.
        responseBodyCall = RetrofitApi.getRequestInterface().getShelvesListByModelId(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                modelId,
                "",
                    isLocal
        );
        responseBodyCall.enqueue(new Callback<ShelfMessListBean>() {
            @Override
            public void onResponse(Call<ShelfMessListBean> call, Response<ShelfMessListBean> response) {
                // Retrofit leaves body() null for a non-2xx HTTP status, so that case shows the
                // error_time message and returns early.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // A 401 code inside the body opens LoginActivity; the view's shelf data is not
                // touched.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Only code 200 reaches the model, which converts the whole response body into
                    // the value setHasShelf takes.
                    view.setHasShelf(
                            model.getAllShelf(response.body())
                    );
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ShelfMessListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getAdminShelfList(int modelId) {
        // Same endpoint as getShelfList, but the last argument is empty instead of isLocal, and
        // the result goes through getAdminShelf.
        responseBodyCall2 = RetrofitApi.getRequestInterface().getShelvesListByModelId(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                modelId,
                "",
                ""
        );
        responseBodyCall2.enqueue(new Callback<ShelfMessListBean>() {
            @Override
            public void onResponse(Call<ShelfMessListBean> call, Response<ShelfMessListBean> response) {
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
                    // The admin variant differs only in the model method applied to the same kind
                    // of response.
                    view.setHasShelf(
                            model.getAdminShelf(response.body())
                    );
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ShelfMessListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });


    }

    @Override
    public void delShelf(int modeId, int position) {
        // position is sent as its decimal string, so 3 becomes "3".
        responseBodyCall3 = RetrofitApi.getRequestInterface().delShelvesByModelId(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                modeId,
                position + ""
        );
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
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
                    // The index handed to the view is one less than the position sent. Deleting
                    // position 3 removes index 2, so positions are counted from 1 and view indexes
                    // from 0.
                    view.delHasShelf(position - 1);
                } else {
                    // The server message is shown only for codes other than 401 and 200; a
                    // successful delete shows no toast.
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

    /**
     * Cancels whichever stored calls exist; the null checks cover requests never started.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
    }
}
