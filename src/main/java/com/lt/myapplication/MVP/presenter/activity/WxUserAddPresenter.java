/*
 * Fetches pages of group users through getUnSelectGroupUserListById, filtered by group id and
 * phone, and adds one user to a group by openId through addGroupUserById, passing results from a
 * WxUserAddContract.Model to a WxUserAddContract.View. Each public method starts an asynchronous
 * Retrofit call that carries GlobalValue.token and the LocalManageUtil.IsEnglish() value. Each
 * callback branches the same way: a missing body or a failure shows error_time, code 401 shows
 * pt_out and opens LoginActivity, 200 delivers the result, and any other code toasts the server
 * message. Every path ends with view.loadingDismiss(). The pending calls are kept in fields so
 * that Cancel can stop the list request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxUserAddContract;
import com.lt.myapplication.MVP.model.activity.WxUserAddMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WxGroupAddListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WxUserAddPresenter implements WxUserAddContract.Presenter {

    private WxUserAddContract.View view;
    private WxUserAddContract.Model model;
    /**
     * The view is kept for the presenter's lifetime and called from every callback; the model is
     * created here so getListMode is ready before the first response arrives.
     */
    public WxUserAddPresenter(WxUserAddContract.View view) {
        this.view = view;
        model = new WxUserAddMode();
    }

    @Override
    public void searchOrderList(String page, String rows,int groupId,String phone) {
        responseBodyCall = RetrofitApi.getRequestInterface().getUnSelectGroupUserListById(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, groupId,phone);
        responseBodyCall.enqueue(new Callback<WxGroupAddListBean>() {
            @Override
            public void onResponse(Call<WxGroupAddListBean> call, Response<WxGroupAddListBean> response) {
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
                        // The page goes to the model along with the body, and the view receives
                        // the model's list rather than the raw response list.
                        List<Object> list=model.getListMode(response.body(),page);
                        view.setList(list);
                        // An empty page still updates the view first. After that, page "1" shows
                        // search_finish1 and any other page, for example "3", shows search_finish.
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
            public void onFailure(Call<WxGroupAddListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void addGroupUser(int groupId, String openId) {
        // This call is kept in responseBodyCall2, which Cancel never cancels, so an add request
        // runs until it completes or fails.
        responseBodyCall2 = RetrofitApi.getRequestInterface().addGroupUserById(GlobalValue.token, LocalManageUtil.IsEnglish(), groupId,openId);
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
                        // On 200 the server's own message is shown before view.successfulMethod()
                        // is called.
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
     * Both call fields stay null until their request method first runs, which is why Cancel checks
     * for null.
     */
    Call<WxGroupAddListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
}
