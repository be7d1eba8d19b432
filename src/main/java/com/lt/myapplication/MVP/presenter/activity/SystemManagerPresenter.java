/*
 * Drives a VIP card management screen: it pages through card records, recharges or refunds a card,
 * changes a card number, changes a card's state and deletes cards, and it also returns menu text
 * lists built by the model. Four requests use plain Retrofit Callbacks and keep their Calls in
 * fields for Cancel. changeVipNo goes through RetrofitClient with an HttpCallBack, so its call is
 * not stored and Cancel cannot reach it. Every request passes the global token and language flag,
 * and the Callback-based ones send the user to the login screen on code 401.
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
import com.lt.myapplication.MVP.contract.activity.SystemManagerContract;
import com.lt.myapplication.MVP.model.activity.SystemManagerModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.VipCardListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemManagerPresenter implements SystemManagerContract.Presenter {
    SystemManagerContract.View view;
    SystemManagerContract.Model model;
    /**
     * Each field keeps only the most recent Call of its request type so Cancel can abort it, and
     * starting the same request again overwrites the reference.
     */
    Call<VipCardListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    Call<TotalBean> responseBodyCall3;
    Call<TotalBean> responseBodyCall4;

    public SystemManagerPresenter(SystemManagerContract.View view) {
        this.view = view;
        model = new SystemManagerModel();
    }

    @Override
    public List<String> getContent() {
        // Synchronous: the list comes straight from the model with no network request.
        return model.getOpList();
    }

    @Override
    public void getVipCount(String page, String cardNum) {
        // Page size is fixed at "10", the code treats page "1" as the first page, and cardNum is
        // sent as given.
        responseBodyCall = RetrofitApi.getRequestInterface().getVipInfoList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, "10", cardNum);
        responseBodyCall.enqueue(new Callback<VipCardListBean>() {
            @Override
            public void onResponse(Call<VipCardListBean> call, Response<VipCardListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    case 200:
                        // The page string goes to the model with the body. The returned list
                        // reaches the view before the empty check, so an empty page still updates
                        // the view.
                        List<Object> objects = model.getListMode(response.body(), page);
                        view.setList(objects);
                        // An empty page picks between two messages: search_finish1 when page is
                        // "1", and search_finish for any other page, e.g. "3".
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                        break;
                    default:
                        ToastUtils.showLong(response.body().getMsg());

                }
                // This single dismissal covers the 200 and default paths; the 401 branch has
                // already called loadingDismiss, so it runs twice there.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<VipCardListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void rechargeOrRefund(int vipInfoId, String presentation, String money, String operType, String reason) {
        // All arguments are forwarded unchanged, money as a string, with no local validation.
        responseBodyCall2 = RetrofitApi.getRequestInterface().rechargeOrRefund(GlobalValue.token, LocalManageUtil.IsEnglish(), vipInfoId, presentation, money, operType, reason);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Loading is dismissed before the code is examined, so every reply with a body
                // ends with it hidden.
                view.loadingDismiss();
                switch (response.body().getCode()) {
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    case 200:
                        view.adSuccess();
                        break;
                }
                // The server message is toasted for every code, including 200 and 401, because the
                // switch has no default and no early return follows it.
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void changeVipNo(String oldCardNo, String newCardNo) {
        // RetrofitClient and HttpCallBack deliver either a result with a message or an error code
        // with a message. The Call is not kept, so Cancel does not cover this request.
        RetrofitClient.getRetrofitApi().changeVipNo(GlobalValue.token, LocalManageUtil.IsEnglish(), oldCardNo, newCardNo)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        // The view is told through adSuccess; this path does not call
                        // loadingDismiss itself, while onError does.
                        view.adSuccess();
                        ToastUtils.showLong(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public List<String> getMoreMenu(int stage) {
        // stage is passed to the model, which builds the menu items synchronously.
        return model.getMoreMenu(stage);
    }

    @Override
    public void modifyVipInfoState(int vipInfoId) {
        // Only the card id is sent; no target state is chosen on the client.
        responseBodyCall3 = RetrofitApi.getRequestInterface().modifyVipInfoState(GlobalValue.token,
                LocalManageUtil.IsEnglish(), vipInfoId);
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                view.loadingDismiss();
                // Here 200 calls adSuccess without a toast, and only codes other than 200 and 401
                // toast the server message, unlike rechargeOrRefund.
                switch (response.body().getCode()) {
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    case 200:
                        view.adSuccess();
                        break;
                    default:
                        ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void delVipInfoByIds(String vipInfoIds) {
        // vipInfoIds is one string sent unchanged, so the caller decides how several ids are put
        // into it.
        responseBodyCall4 = RetrofitApi.getRequestInterface().delVipInfoByIds(GlobalValue.token,
                LocalManageUtil.IsEnglish(), vipInfoIds);
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                view.loadingDismiss();
                switch (response.body().getCode()) {
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    case 200:
                        view.adSuccess();
                        break;
                    default:
                        ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        // Each stored request is canceled on its own, and a null field means that request was
        // never started.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
        if (responseBodyCall4 != null) {
            responseBodyCall4.cancel();
        }
    }
}
