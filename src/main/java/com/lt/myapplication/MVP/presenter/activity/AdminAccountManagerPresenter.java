/*
 * Loads and changes user accounts for an admin screen, then reports the results to the view. Four
 * requests share one pattern: the first-level user list by role, the second-level user list, the
 * current user's info, and deleting users. Each builds a Retrofit call with the global token and
 * language flag, enqueues it, and on the reply handles a missing body, code 401, code 200 or any
 * other code. In every path the view's loading indicator is dismissed. The calls are kept in
 * fields so that Cancel can stop requests still in flight. Unbinding goes through a separate
 * client with HttpCallBack, and its call is not stored.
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

public class AdminAccountManagerPresenter implements CwAccountManagerContract.Presenter {

    /**
     * Receives list data, user info, success signals and loading dismissal; every callback in this
     * class reports through it.
     */
    CwAccountManagerContract.View view;
    /**
     * A CwAccountManageModel, which turns a list response and its page string into the list handed
     * to initView.
     */
    CwAccountManagerContract.Model model;
    /**
     * Shared by getUserList and getNextUserList, so starting either one replaces the reference and
     * Cancel reaches only the latest list request.
     */
    Call<UserAccListBean> advertResourceListBeanCall;
    Call<MyUserBean> advertResourceListBeanCall1;
    Call<TotalBean> modeListBeanCall;

    public AdminAccountManagerPresenter(CwAccountManagerContract.View view) {
        this.view = view;
        model = new CwAccountManageModel();
    }

    /**
     * Requests one page of users for roleId. page and rows are passed to the server as strings.
     */
    @Override
    public void getUserList(String page, String rows, String operate, String roleId) {
        advertResourceListBeanCall = RetrofitApi.getRequestInterface().getUserListByRoleAndAdmin(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, roleId);
        advertResourceListBeanCall.enqueue(new Callback<UserAccListBean>() {
            @Override
            public void onResponse(Call<UserAccListBean> call, Response<UserAccListBean> response) {
                // Retrofit leaves body() null for non-2xx HTTP replies or unconverted bodies, so
                // the reply is treated as a timeout-style error and handling stops here.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // A 401 code means the token was rejected, so the user is sent to LoginActivity.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // An empty page gets a different message on page "1" than on later pages. For
                    // example, page "3" returning zero rows shows search_finish.
                    if (response.body().getInfo().getList().size() == 0) {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                    // The model is still called for an empty list, so the view is refreshed with
                    // the page context either way.
                    List<UserAccListBean.InfoBean.ListBean> listMode = model.getListMode(response.body(), page);
                    view.initView(listMode);
                } else {
                    // Any code other than 200 or 401 shows the server's own message.
                    ToastUtils.showLong(response.body().getMsg());
                }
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
     * Same handling as getUserList, but the request also sends role and operate to the
     * second-level list endpoint.
     */
    @Override
    public void getNextUserList(String page, String rows, String operate, String roleId, String role) {
        advertResourceListBeanCall = RetrofitApi.getRequestInterface().getUserSecondListByRoleAndAdmin(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, roleId, role, operate);
        advertResourceListBeanCall.enqueue(new Callback<UserAccListBean>() {
            @Override
            public void onResponse(Call<UserAccListBean> call, Response<UserAccListBean> response) {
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
                    if (response.body().getInfo().getList().size() == 0) {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                    List<UserAccListBean.InfoBean.ListBean> listMode = model.getListMode(response.body(), page);
                    view.initView(listMode);
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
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
     * userIds is sent as given, and the last request argument is an empty string.
     */
    @Override
    public void delUserById(String userIds) {
        modeListBeanCall = RetrofitApi.getRequestInterface().delUserById(GlobalValue.token, LocalManageUtil.IsEnglish(), userIds, "");
        modeListBeanCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    // Signals the view with 1; UnBindeUser signals with 0, so the view can tell
                    // the two operations apart.
                    view.Successfull(1);
                }
                // The server message is shown after the code checks, whatever the code was.
                ToastUtils.showLong(response.body().getMsg());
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
     * The no-argument overload fetches the logged-in user's info by token, and the result goes to
     * initView1.
     */
    @Override
    public void getUserList() {
        advertResourceListBeanCall1 = RetrofitApi.getRequestInterface().getUserInfo(GlobalValue.token, LocalManageUtil.IsEnglish());
        advertResourceListBeanCall1.enqueue(new Callback<MyUserBean>() {
            @Override
            public void onResponse(Call<MyUserBean> call, Response<MyUserBean> response) {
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
                    view.initView1(response.body());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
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
     * Each stored call is null-checked, because any request may not have started yet.
     */
    @Override
    public void Cancel() {
        if (advertResourceListBeanCall1 != null)
            advertResourceListBeanCall1.cancel();
        if (advertResourceListBeanCall != null)
            advertResourceListBeanCall.cancel();
        if (modeListBeanCall != null)
            modeListBeanCall.cancel();
    }

    @Override
    public void UnBindeUser(String userId) {
        // The call object is not kept in a field, so Cancel does not stop an unbind in progress.
        RetrofitClient.getRetrofitApi().unbindUserInfo(GlobalValue.token, LocalManageUtil.IsEnglish(), userId).enqueue(new HttpCallBack<TotalBean>() {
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
