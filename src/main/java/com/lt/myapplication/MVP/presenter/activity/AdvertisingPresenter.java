/*
 * Drives the advert list screen: paged loading filtered by an operation type, search by name,
 * delete, audit, and the menu entries the model supplies. Every request carries the global token
 * and language flag and has its own Call field, so Cancel stops the latest request of each of the
 * four kinds. A missing body or a transport failure always shows the timeout toast and dismisses
 * loading. Beyond that, list loads act only on 200, search passes any body to searchSuccess,
 * delete maps 200 to notifyAdapter with the row position, and audit reports success on 200 and
 * then shows the server message whatever the code.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdvertisingContract;
import com.lt.myapplication.MVP.model.activity.AdvertisingModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.DelAdvertByIdBean;
import com.lt.myapplication.json_bean.editAdvertById;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertisingPresenter implements AdvertisingContract.Presenter {

    AdvertisingContract.Model model;
    AdvertisingContract.View view;
    /**
     * The fields hold, in order, the delete, audit, paged-list and search requests. The list and
     * search share the AdvertListBean type but each has its own field.
     */
    Call<DelAdvertByIdBean> responseBodyCall;
    Call<editAdvertById> responseBodyCall2;
    Call<AdvertListBean> responseBodyCall3;
    Call<AdvertListBean> responseBodyCall4;

    public AdvertisingPresenter(AdvertisingContract.View view) {
        this.view = view;
        model = new AdvertisingModel();
    }

    @Override
    public void getAdvertList(String currentPage, String pageSize, boolean isInit, String operType) {
        // An empty string is always sent in the slot between pageSize and operType, so only paging
        // and operType vary between loads.
        responseBodyCall3 = RetrofitApi.getRequestInterface().getAdvertListByOperType(GlobalValue.token, LocalManageUtil.IsEnglish(), currentPage, pageSize, "", operType);
        responseBodyCall3.enqueue(new Callback<AdvertListBean>() {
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
                    return;
                }
                if (code == 200) {
                    // isInit sends the body to initView. Otherwise it goes to refreshAdapter with
                    // a flag that is true only for pages below 2, for example "1" gives true and
                    // "4" gives false. currentPage must parse as an integer.
                    if (isInit) {
                        view.initView(response.body());
                        return;
                    }
                    view.refreshAdapter(response.body(), Integer.parseInt(currentPage) < 2);
                    return;
                }

                // Any code other than 401 and 200 shows the server message, since 401 has already
                // opened the login screen above.
                ToastUtils.showLong(response.body().getMsg());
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
    public void queryAdvert(String name) {
        // Unlike getAdvertList, search and delete show the loading indicator themselves before
        // sending.
        view.loadingShow();
        responseBodyCall4 = RetrofitApi.getRequestInterface().queryAdvert(GlobalValue.token, LocalManageUtil.IsEnglish(), name);
        responseBodyCall4.enqueue(new Callback<AdvertListBean>() {
            @Override
            public void onResponse(Call<AdvertListBean> call, Response<AdvertListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                // The body reaches searchSuccess without its code being read, so error and 401
                // bodies are handed over as they are.
                view.searchSuccess(response.body());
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
    public void delAdvertById(String id, int position) {
        view.loadingShow();
        responseBodyCall = RetrofitApi.getRequestInterface().delAdvertById(GlobalValue.token, LocalManageUtil.IsEnglish(), id);
        responseBodyCall.enqueue(new Callback<DelAdvertByIdBean>() {
            @Override
            public void onResponse(Call<DelAdvertByIdBean> call, Response<DelAdvertByIdBean> response) {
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
                    view.notifyAdapter(position);
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // This line is reached for every code, so loading is also dismissed after a 200
                // and after the server message.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<DelAdvertByIdBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }


    @Override
    public List<String> getMenuList(int i) {
        // Menu entries come straight from the model for index i, and no request is made.
        return model.getMenuList(i);
    }

    @Override
    public void auditAdvertById(int id) {
        // The audit sends the fixed action "audit" and an empty last argument along with the id.
        responseBodyCall2 = RetrofitApi.getRequestInterface().auditAdvertById(GlobalValue.token, LocalManageUtil.IsEnglish(), id, "audit", "");
        responseBodyCall2.enqueue(new Callback<editAdvertById>() {
            @Override
            public void onResponse(Call<editAdvertById> call, Response<editAdvertById> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                int code = response.body().getCode();
                // The two checks are separate ifs with no return, so every body, including 401 and
                // 200, goes on to dismiss loading and show the server message below. With 401, the
                // login screen opens and two toasts follow in turn.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }
                if (code == 200) {
                    view.isSuccessful();
                }
                view.loadingDismiss();
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<editAdvertById> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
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
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
        if (responseBodyCall4 != null) {
            responseBodyCall4.cancel();
        }
    }


}
