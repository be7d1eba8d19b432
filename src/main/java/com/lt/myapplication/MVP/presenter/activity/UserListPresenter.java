/*
 * Loads a paged list for a user id from one of two endpoints, chosen by the pos given at
 * construction, and adds an account for a user, passing results to the contract's view. Each
 * request is enqueued on the shared Retrofit interface with GlobalValue.token and
 * LocalManageUtil.IsEnglish(). Each callback maps the reply the same way: a null body or a failure
 * gives the error_time toast, code 401 opens LoginActivity, code 200 hands data to the view, and
 * any other code toasts the server message. Each endpoint keeps its latest Call in its own field
 * so Cancel can stop whatever is still pending, and every callback path dismisses the view's
 * loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.UserListContract;
import com.lt.myapplication.MVP.model.activity.UserListActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AddAccountBean;
import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserListPresenter implements UserListContract.Presenter {
    UserListContract.Model model;
    UserListContract.View view;
    /**
     * Set once in the constructor and fixed for the presenter's life; getRoleList compares it with
     * 1 to pick both endpoint and view method, so pos 1 fills initView with points rows while pos
     * 2 or 0 fills initView1 with coupon rows.
     */
    int pos;

    public UserListPresenter(UserListContract.View view,int pos) {
        this.view = view;
        // Each presenter builds its own model, so nothing here is shared between instances apart
        // from GlobalValue.token.
        this.model = new UserListActivityModel();
        this.pos = pos;
    }

    /**
     * Holds only the latest points request; a second getRoleList call overwrites it, so Cancel
     * reaches only the most recent one.
     */
    Call<WxPointsListBean> responseBodyCall;
    Call<UserYHListBean> responseBodyCall2;
    @Override
    public void getRoleList(String currentPage, String pageS, int id) {
        // pos 1 loads the points records, anything else the user's coupons
        if (pos == 1){
            responseBodyCall = RetrofitApi.getRequestInterface().getPointsRecordListByWxUserId(GlobalValue.token, LocalManageUtil.IsEnglish(),currentPage ,pageS  ,id);
            responseBodyCall.enqueue(new Callback<WxPointsListBean>() {
                @Override
                public void onResponse(Call<WxPointsListBean> call, Response<WxPointsListBean> response) {
                    // Retrofit leaves the body null for a non-2xx HTTP reply, so this branch
                    // treats that like a network failure and returns before getCode would be read
                    // from a null body.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        // Code 401 only opens LoginActivity; the list on screen is left untouched.
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {

                        // The model receives the whole body plus the page string and returns the
                        // rows to show; only a non-empty result reaches the view, so an empty page
                        // leaves the shown rows as they were.
                        List<WxPointsListBean.InfoBean.ListBean> data = model.getListMode1(response.body(), currentPage);
                        // An empty result is split by page: currentPage "3" with no rows toasts
                        // search_finish, while "1" toasts search_finish1. The test compares
                        // strings, so a page sent as "01" counts as a later page.
                        if (data.size() != 0) {
                            view.initView(data);
                        } else if (!"1".equals(currentPage)) {

                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {

                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Reached after every branch except the null-body early return, including 401
                    // and non-200 codes.
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<WxPointsListBean> call, Throwable t) {
                    // Network and conversion errors land here, and so does a call stopped through
                    // Cancel, so the indicator is closed and error_time shown in that case too.
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                }
            });
        }else {
            // Same flow as the points branch, but with the coupon endpoint, the coupon bean and
            // getListMode2, and the rows go to initView1.
            responseBodyCall2 = RetrofitApi.getRequestInterface().getUserCouponListByWxUserId(GlobalValue.token, LocalManageUtil.IsEnglish(),currentPage ,pageS  ,id);
            responseBodyCall2.enqueue(new Callback<UserYHListBean>() {
                @Override
                public void onResponse(Call<UserYHListBean> call, Response<UserYHListBean> response) {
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

                        List<UserYHListBean.InfoBean.ListBean> data = model.getListMode2(response.body(), currentPage);
                        if (data.size() != 0) {
                            view.initView1(data);
                        } else if (!"1".equals(currentPage)) {

                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {

                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<UserYHListBean> call, Throwable t) {
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                }
            });
        }


    }

    /**
     * Latest addAccount call only; a new call replaces it before Cancel can see the old one.
     */
    Call<AddAccountBean> responseBodyCall3;

    @Override
    public void addAccount(String wxUserId, String pointsAccount, String accountType) {
        responseBodyCall3 = RetrofitApi.getRequestInterface().addAccount(GlobalValue.token,  LocalManageUtil.IsEnglish(), wxUserId, pointsAccount, accountType);
        responseBodyCall3.enqueue(new Callback<AddAccountBean>() {
            @Override
            public void onResponse(Call<AddAccountBean> call, Response<AddAccountBean> response) {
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
                        // On success the server message is handed to addSuccess rather than
                        // toasted here; on other codes it is toasted instead.
                        view.loadingDismiss();
                        view.addSuccess(response.body().getMsg());
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AddAccountBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        // A null field means that request was never started; cancelling a call that already
        // finished has no effect, so every started call can be cancelled unconditionally.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null){
            responseBodyCall3.cancel();
        }


    }
}
