/*
 * Fetches pages of the users in one group through getGroupUserListById and removes users from that
 * group through delGroupUserById, passing results from a WxUserGroupXqContract.Model to a
 * WxUserGroupXqContract.View. Each method starts an asynchronous Retrofit call that carries
 * GlobalValue.token and the LocalManageUtil.IsEnglish() value. Its callback toasts error_time on
 * failure or a missing body, shows pt_out and opens LoginActivity on code 401, and delivers the
 * result on 200. Any other code shows the server's message. Every path dismisses the loading
 * indicator. Only the list request can be stopped through Cancel.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxUserGroupXqContract;
import com.lt.myapplication.MVP.model.activity.WxUserGroupXqMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WxGroupNumListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WxUserGroupXqPresenter implements WxUserGroupXqContract.Presenter {

    private WxUserGroupXqContract.View view;
    private WxUserGroupXqContract.Model model;
    /**
     * The model is created here so getListMode is ready for the first response, and the view is
     * called from every callback.
     */
    public WxUserGroupXqPresenter(WxUserGroupXqContract.View view) {
        this.view = view;
        model = new WxUserGroupXqMode();
    }

    @Override
    public void searchOrderList(String page, String rows, int groupid) {
        responseBodyCall = RetrofitApi.getRequestInterface().getGroupUserListById(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows,groupid);
        responseBodyCall.enqueue(new Callback<WxGroupNumListBean>() {
            @Override
            public void onResponse(Call<WxGroupNumListBean> call, Response<WxGroupNumListBean> response) {
                // No body: show the timeout text, dismiss the loading indicator and return.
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
                        // The model receives the body and the page, and the view is given the
                        // model's list instead of the raw response list.
                        List<Object> list=model.getListMode(response.body(),page);
                        view.setList(list);
                        // An empty page is still passed to the view. Then page "1" shows
                        // search_finish1, and any later page, for example "4", shows
                        // search_finish.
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
            public void onFailure(Call<WxGroupNumListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void delUserGroup(int groupId, String openIds) {
        // openIds is one string sent unchanged together with groupId. The call is kept in
        // responseBodyCall2, which Cancel does not cancel.
        responseBodyCall2 = RetrofitApi.getRequestInterface().delGroupUserById(GlobalValue.token, LocalManageUtil.IsEnglish(), groupId,openIds);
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
                        // On 200 the server's message is shown, then view.successfulMethod() is
                        // called before the loading indicator is dismissed.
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
     * Both fields stay null until their request method runs, which is why Cancel checks for null
     * first.
     */
    Call<WxGroupNumListBean> responseBodyCall;
     Call<TotalBean> responseBodyCall2;
}
