/*
 * Backs the add-account screen: it loads the role choices, creates accounts through two endpoints
 * (addCjAccount and addCwAccount), looks up a user by phone, username and address, and creates an
 * agent. getRoleList uses RetrofitApi with its own code checks and keeps its Call. The other four
 * requests go through RetrofitClient's HttpCallBack and are not stored. Every path closes the
 * view's loading indicator, and success reaches the view through addSuccess or creatSuccess.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwAddAccActivityContract;
import com.lt.myapplication.MVP.model.activity.CwAddAccActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserRoleBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CwAddAccActivityPresenter implements CwAddAccActivityContract.Presenter {
    CwAddAccActivityContract.View view;
    CwAddAccActivityContract.Model model;
    /**
     * Role-list request kept so Cancel can stop it; each getRoleList call replaces it.
     */
    Call<UserRoleBean> advertResourceListBeanCall;
    Call<TotalBean> advertResourceListBeanCall1;

    public CwAddAccActivityPresenter(CwAddAccActivityContract.View view) {
        this.view = view;
        model = new CwAddAccActivityModel();
    }

    @Override
    public void getRoleList() {

        advertResourceListBeanCall = RetrofitApi.getRequestInterface().getRoleList(GlobalValue.token,
                LocalManageUtil.IsEnglish());
        advertResourceListBeanCall.enqueue(new Callback<UserRoleBean>() {
            @Override
            public void onResponse(Call<UserRoleBean> call, Response<UserRoleBean> response) {
                // There is no common loadingDismiss after the if/else here, so each branch closes
                // the indicator itself.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                } else {
                    if (response.body().getCode() == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (response.body().getCode() == 200) {
                        // On 200 only the info part of the body reaches the view, after the
                        // indicator is closed.
                        view.loadingDismiss();
                        view.initView(response.body().getInfo());
                    } else {
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserRoleBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    /**
     * Sends phone, password and roleId; on success the server message goes to view.addSuccess
     * instead of a toast.
     */
    @Override
    public void addCjAccount(String phone, String password, String roleId) {
        RetrofitClient.getRetrofitApi()
                .addCjAccount(GlobalValue.token, LocalManageUtil.IsEnglish(), phone, password, roleId)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        view.addSuccess(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Follows the same flow as addCjAccount but posts phone, username, account and roleId to
     * addCwAccount. Both share view.addSuccess, so the view cannot tell from the callback alone
     * which one finished.
     */
    @Override
    public void addAccount(String phone, String username, String account, String roleId) {

        RetrofitClient.getRetrofitApi().addCwAccount(GlobalValue.token, LocalManageUtil.IsEnglish(),
                phone, username, account, roleId)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        Log.e("DDDDDD", "onSuccess: -->" + result);
                        view.loadingDismiss();
                        view.addSuccess(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });

    }

    /**
     * The null checks let Cancel run before getRoleList has started; the HttpCallBack requests are
     * not held and keep running.
     */
    @Override
    public void Cancel() {
        if (advertResourceListBeanCall != null) {
            advertResourceListBeanCall.cancel();
        }

        if (advertResourceListBeanCall1 != null) {
            advertResourceListBeanCall1.cancel();
        }
    }

    @Override
    public void getUserByOperate(String phone, String username, String addressName) {
        // The returned TotalBean is never read; only msg decides the outcome.
        RetrofitClient.getRetrofitApi().getUserByOperate(GlobalValue.token,
                LocalManageUtil.IsEnglish(), phone, username, addressName)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        // Reaching onSuccess is not enough here: msg must equal one of the two
                        // success literals, one per language, to count as added. Any other
                        // message, even on a successful call, is only toasted. For example, msg
                        // "Success" calls addSuccess, while any other text shows as a toast.
                        if ("成功".equals(msg) || "Success".equals(msg)) {
                            view.addSuccess(msg);
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void saleCreateGenertAgent(String remarks, String distributorName, String addressName, String account) {
        // remarks, distributorName, addressName and account are sent in that order after the token
        // and language flag.
        RetrofitClient.getRetrofitApi().saleCreateGenertAgent(GlobalValue.token,
                LocalManageUtil.IsEnglish(), remarks, distributorName, addressName, account)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        // Uses the same message test as getUserByOperate, but a match calls
                        // creatSuccess with no argument, so the message itself is not shown.
                        if ("成功".equals(msg) || "Success".equals(msg)) {
                            view.creatSuccess();
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
