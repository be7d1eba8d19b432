/*
 * Loads a page of replenishment totals and shows it, using one of two endpoints chosen by the pos
 * value given to the constructor. When pos is 3 the request goes through the RetrofitApi interface
 * with a plain Retrofit Callback that checks the body and its code itself. Any other pos uses
 * RetrofitClient with HttpCallBack, which delivers the info object or an error code and message.
 * Both branches let the model build the list from the info and page string, pass a copy to the
 * view, and toast on an empty page by page number.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllmaterialList2Contract;
import com.lt.myapplication.MVP.model.activity.AllmaterialList2Mode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllmaterialList2Presenter implements AllmaterialList2Contract.Presenter {
    AllmaterialList2Contract.View view;
    AllmaterialList2Contract.Model model;
    /**
     * Holds only the pos 3 request; the other branch's Call is not kept, so Cancel cannot reach
     * it.
     */
    Call<ReplenishmentTotalListByUsername> responseBodyCall;
    /**
     * Selects the endpoint: 3 uses the by-username list, any other value the general list. Fixed
     * for the presenter's life.
     */
    int pos;

    public AllmaterialList2Presenter(AllmaterialList2Contract.View view, int pos) {
        this.view = view;
        model = new AllmaterialList2Mode();
        this.pos = pos;
    }

    @Override
    public void searchOrderList(String page, String rows, Map<String, Object> query) {
        if (pos == 3) {
            responseBodyCall = RetrofitApi.getRequestInterface()
                    .getReplenishmentTotalListByUsername(GlobalValue.token, LocalManageUtil.IsEnglish(),
                            page, rows, query);
            responseBodyCall.enqueue(new Callback<ReplenishmentTotalListByUsername>() {
                @Override
                public void onResponse(Call<ReplenishmentTotalListByUsername> call,
                                       Response<ReplenishmentTotalListByUsername> response) {
                    // A null body covers non-2xx statuses and unconvertible responses; it is
                    // treated as a timeout and returns before any dereference.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int resultCode = response.body().getCode();
                    // On 401 the user is toasted and sent to the login screen; the shared dismiss
                    // call after this chain also runs.
                    if (resultCode == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (resultCode == 200) {
                        // The model builds the rows from info and the page string, and the view
                        // gets a new ArrayList copy of them.
                        view.setList(new ArrayList<>(model.setOrderListData(response.body().getInfo(), page)));
                        // An empty server list on page "1" shows search_finish1; on a later page
                        // such as "2" it shows search_finish.
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else if (response.body().getCode() != 401) {
                        // Any code other than 200 and 401 toasts the server message.
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Runs for every reply that has a body, so loading is hidden after 200, 401
                    // and other codes alike.
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<ReplenishmentTotalListByUsername> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else {
            // This branch always requests page size "10"; the rows argument reaches the server
            // only when pos is 3.
            RetrofitClient.getRetrofitApi().getReplenishmentTotalList(GlobalValue.token,
                    LocalManageUtil.IsEnglish(), page, "10", query).enqueue(new HttpCallBack<ReplenishmentTotalListByUsername.InfoBean>() {
                @Override
                public void onSuccess(ReplenishmentTotalListByUsername.InfoBean result, String info) {
                    view.loadingDismiss();
                    view.setList(new ArrayList<>(model.setOrderListData(result, page)));
                    // The emptiness test reads the server list; the toast choice by page matches
                    // the pos 3 branch.
                    if (result.getList().size() == 0) {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    view.loadingDismiss();
                    ToastUtils.showLong(message);
                }
            });
        }
    }

    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
