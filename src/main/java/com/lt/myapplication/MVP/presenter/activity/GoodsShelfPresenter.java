/*
 * Loads pages of shelves for a GoodsShelfContract.View, using GlobalValue.token and the IsEnglish
 * flag. A null body or a failure shows error_time, and 401 sends the user to LoginActivity. Code
 * 200 passes a non-empty list to setList, and other codes toast the server message. The single
 * stored call lets Cancel stop the latest request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.GoodsShelfContract;
import com.lt.myapplication.MVP.model.activity.GoodsShelfMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsShelfPresenter implements GoodsShelfContract.Presenter {
    GoodsShelfContract.View view;
    GoodsShelfContract.Model model;
    /**
     * Replaced by every searchOrderList call, so Cancel only stops the last one started.
     */
    Call<ShelvesListBean> responseBodyCall;

    public GoodsShelfPresenter(GoodsShelfContract.View view) {
        this.view = view;
        model = new GoodsShelfMode();
    }

    /**
     * An empty page adds nothing to the view. Page "1" shows search_finish1 and any other page
     * shows search_finish; for example, asking for page "2" past the last shelf shows
     * search_finish.
     */
    @Override
    public void searchOrderList(final String page, String rows, String keyword) {

        responseBodyCall = RetrofitApi.getRequestInterface().getShelvesList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, keyword);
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
                    List<ShelvesListBean.InfoBean.ListBean> listMode = model.getListMode(response.body(), page);
                    if (listMode.size() != 0) {
                        view.setList(listMode);
                    } else {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs after every branch that received a body, so the loading indicator closes on
                // success, on an error code and on 401 alike.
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
     * The null check covers a Cancel made before the first search.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
