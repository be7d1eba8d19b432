/*
 * Drives the finance account list: paged user loading, fetching a MyUserBean, deleting and
 * unbinding accounts. The three RetrofitApi requests check the response by hand: a null body
 * toasts error_time, 401 opens LoginActivity, 200 goes to the view and any other code toasts msg.
 * Each keeps its Call in a field so Cancel can stop it. Unbinding goes through RetrofitClient's
 * HttpCallBack and is not held. Results reach the view through initView, initView1 and
 * Successfull, whose argument is 1 after a delete and 0 after an unbind.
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
import com.lt.myapplication.MVP.contract.activity.CwAccountManagerContract;
import com.lt.myapplication.MVP.model.activity.CwAccountManageModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CwAccountManagerPresenter implements CwAccountManagerContract.Presenter {
    CwAccountManagerContract.View view;
    CwAccountManagerContract.Model model;
    /**
     * Latest paged list request; each getUserList(page, …) overwrites it, so Cancel stops only the
     * newest page load.
     */
    Call<UserAccListBean> advertResourceListBeanCall;
    /**
     * Request started by the no-argument getUserList.
     */
    Call<MyUserBean> advertResourceListBeanCall1;
    Call<TotalBean> modeListBeanCall;

    public CwAccountManagerPresenter(CwAccountManagerContract.View view) {
        this.view = view;
        model = new CwAccountManageModel();
    }

    /**
     * page is final because the callback reads it later; it is a string such as "1" for the first
     * page.
     */
    @Override
    public void getUserList(final String page, String rows, String users, String datas) {
        advertResourceListBeanCall = RetrofitApi.getRequestInterface().getUserList(GlobalValue.token,
                LocalManageUtil.IsEnglish(), page, rows, users, datas);
        advertResourceListBeanCall.enqueue(new Callback<UserAccListBean>() {
            @Override
            public void onResponse(Call<UserAccListBean> call, Response<UserAccListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                } else {
                    if (response.body().getCode() == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (response.body().getCode() == 200) {
                        // The model builds the displayed list from the whole body and the page
                        // string; the view gets that list, not the raw info.
                        List<UserAccListBean.InfoBean.ListBean> mode = model.getListMode(response.body(), page);
                        view.initView(mode);
                        // An empty page still reaches the view first. Then page "1" toasts
                        // search_finish1 and any other page toasts search_finish; for example,
                        // page "3" with zero rows shows search_finish.
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                }
                // Runs for every non-null body, so the indicator closes whatever code came back.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<UserAccListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    /**
     * Returns without sending a request or touching the view.
     */
    @Override
    public void getNextUserList(String page, String rows, String users, String datas, String name) {
    }

    @Override
    public void delUserById(String id) {
        // Kept in modeListBeanCall so Cancel can stop a pending delete.
        modeListBeanCall = RetrofitApi.getRequestInterface().delUserById(GlobalValue.token,
                LocalManageUtil.IsEnglish(), id, "");
        modeListBeanCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                } else {
                    if (response.body().getCode() == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (response.body().getCode() == 200) {
                        // Successfull(1) marks a finished delete, as opposed to Successfull(0)
                        // from UnBindeUser.
                        view.Successfull(1);
                    }
                    // This toast sits outside the code checks, so the server message shows for
                    // 401, 200 and every other code alike.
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
     * Overload with no paging arguments: it fetches a MyUserBean with only the token and language
     * flag and renders it through initView1.
     */
    @Override
    public void getUserList() {

        advertResourceListBeanCall1 = RetrofitApi.getRequestInterface().getUserInfo(GlobalValue.token,
                LocalManageUtil.IsEnglish());
        advertResourceListBeanCall1.enqueue(new Callback<MyUserBean>() {
            @Override
            public void onResponse(Call<MyUserBean> call, Response<MyUserBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                } else {
                    if (response.body().getCode() == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (response.body().getCode() == 200) {
                        view.initView1(response.body());
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MyUserBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    /**
     * Cancels each held request that has started; a cancelled Retrofit call reports to onFailure,
     * which also closes the loading indicator.
     */
    @Override
    public void Cancel() {
        if (advertResourceListBeanCall1 != null) {
            advertResourceListBeanCall1.cancel();
        }
        if (advertResourceListBeanCall != null) {
            advertResourceListBeanCall.cancel();
        }
        if (modeListBeanCall != null) {
            modeListBeanCall.cancel();
        }
    }

    /**
     * Unbinds by username; on success the view gets Successfull(0) before the server message is
     * toasted. The Call is not stored, so Cancel does not reach it.
     */
    @Override
    public void UnBindeUser(String username) {
        RetrofitClient.getRetrofitApi().unbindUserInfo(GlobalValue.token,
                LocalManageUtil.IsEnglish(), username)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        view.Successfull(0);
                        ToastUtils.showLong(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
