/*
 * Drives an ad-review screen: it fetches a paged, filtered ad list and submits an audit decision
 * for a single ad, both as asynchronous Retrofit requests carrying the global token and language
 * flag. Both responses are routed the same way. An empty body shows a timeout toast, code 401
 * shows a logged-out toast and opens the login screen, 200 updates the view, and any other code
 * shows the server's message. The latest request of each kind is kept in a field so Cancel can
 * abort it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdExamineSContract;
import com.lt.myapplication.MVP.model.activity.AdExamineSModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.editAdvertById;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdExamineSPresenter implements AdExamineSContract.Presenter {
    /**
     * Holds the most recent list request; each new call overwrites the field, so Cancel only
     * reaches the latest one of each kind.
     */
    Call<AdvertListBean> listCall;
    Call<editAdvertById> auditCall;

    AdExamineSContract.View view;
    AdExamineSContract.Model model;

    public AdExamineSPresenter(AdExamineSContract.View view) {
        this.view = view;
        model = new AdExamineSModel();

    }

    @Override
    public void getAdvertList(String page, String rows, String advertName, String check) {
        // The loading indicator shown here is dismissed on every path below, including a missing
        // body and a transport failure.
        view.loadingShow();
        listCall = RetrofitApi.getRequestInterface().getAdvertList(GlobalValue.token, LocalManageUtil.IsEnglish(),
                page, rows, advertName, check);
        listCall.enqueue(new Callback<AdvertListBean>() {
            @Override
            public void onResponse(Call<AdvertListBean> call, Response<AdvertListBean> response) {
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
                    // The model gets the page string together with the body when building the list
                    // handed to the view.
                    List<AdvertListBean.InfoBean.ListBean> list = model.getListMode1(response.body(), page);
                    view.initView(list);
                    // An empty page still refreshes the view first. The toast then separates a
                    // first-page search with no hits (page "1") from paging past the end (for
                    // example page "3").
                    if (response.body().getInfo().getList().size() == 0) {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    // Any other code shows the server's msg text as it is.
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<AdvertListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void editAdvertById(int advertId, String operType, String reason) {
        // This method does not show the loading indicator, but every outcome dismisses it.
        // operType and reason are passed unchanged to the audit request.
        auditCall = RetrofitApi.getRequestInterface().auditAdvertById(GlobalValue.token, LocalManageUtil.IsEnglish(),
                advertId, operType, reason);
        auditCall.enqueue(new Callback<editAdvertById>() {
            @Override
            public void onResponse(Call<editAdvertById> call, Response<editAdvertById> response) {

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
                } else if (code == 200) {
                    // Only code 200 reports success to the view; nothing is passed along with it.
                    view.examineSSuccess();
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<editAdvertById> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    //取消全部网络连接
    public void Cancel() {
        // Each null check covers a kind of request that was never started.
        if (listCall != null) {
            listCall.cancel();
        }
        if (auditCall != null){
            auditCall.cancel();
        }
    }
}
