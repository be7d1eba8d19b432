/*
 * Fetches pages of group records through getGroupInfoList and deletes groups through
 * delGroupInfoById, passing results from a WxUserGroupContract.Model to a
 * WxUserGroupContract.View. Both methods start asynchronous Retrofit calls that carry
 * GlobalValue.token and the LocalManageUtil.IsEnglish() value, and their callbacks share one
 * branching pattern. Code 401 shows pt_out and opens LoginActivity, 200 delivers the result, and
 * any other code toasts the server's message. A failure shows error_time, and every path dismisses
 * the loading indicator. The latest request of each kind is kept in a field, and Cancel stops only
 * the list request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxUserGroupContract;
import com.lt.myapplication.MVP.model.activity.WxUserGroupMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserGroupListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WxUserGroupPresenter implements WxUserGroupContract.Presenter {

    private WxUserGroupContract.View view;
    private WxUserGroupContract.Model model;
    /**
     * The model is built here so getListMode is ready before the first list response. The view
     * must remain valid for as long as calls can complete, because every callback uses it.
     */
    public WxUserGroupPresenter(WxUserGroupContract.View view) {
        this.view = view;
        model = new WxUserGroupMode();
    }

    @Override
    public void searchOrderList(String page, String rows) {
        responseBodyCall = RetrofitApi.getRequestInterface().getGroupInfoList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows);
        responseBodyCall.enqueue(new Callback<UserGroupListBean>() {
            @Override
            public void onResponse(Call<UserGroupListBean> call, Response<UserGroupListBean> response) {
                // A missing body is reported with the timeout message and dismisses the loading
                // itself before returning ahead of the shared dismiss below.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                } else {
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // The model turns the body into the list for this page, and the view gets
                        // that list, not the raw response list.
                        List<Object> list=model.getListMode(response.body(),page);
                        view.setList(list);
                        // The view is updated even when the page is empty. Page "1" then shows
                        // search_finish1, and a later page such as "2" shows search_finish.
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }else{
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<UserGroupListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void delUserGroup(String groupIds) {
        // groupIds is one string passed to delGroupInfoById as it is; no splitting or checking
        // happens here. The call is kept in responseBodyCall2, which Cancel leaves alone.
        responseBodyCall2 = RetrofitApi.getRequestInterface().delGroupInfoById(GlobalValue.token, LocalManageUtil.IsEnglish(), groupIds);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                } else {
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // On 200 the server's message is shown and view.successfulMethod() lets
                        // the view respond to the deletion before the loading indicator is
                        // dismissed.
                        ToastUtils.showLong(response.body().getMsg());
                        view.successfulMethod();
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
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
    }
    /**
     * These fields are package-private and null until the first request of each kind, which is why
     * Cancel checks for null.
     */
    Call<UserGroupListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
}
