/*
 * Manages accounts: loads a paged, searchable account list, loads the current user's own info,
 * deletes an account by id and type, and unbinds an account by user id. The list, delete and
 * own-info requests use raw Retrofit Callbacks that check the body code themselves: a null body
 * gives a timeout toast, 401 opens the login screen, and 200 goes to the view. They store their
 * Call objects in fields so Cancel can stop them. UnBindeUser uses RetrofitClient's HttpCallBack
 * and keeps no Call. Delete and unbind success reach the view as Successfull(1) and
 * Successfull(0).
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
import com.lt.myapplication.MVP.contract.activity.CwShAccountManagerContract;
import com.lt.myapplication.MVP.model.activity.CwShAccountManageModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CwShAccountManagerPresenter implements CwShAccountManagerContract.Presenter {

    CwShAccountManagerContract.Model model;
    CwShAccountManagerContract.View view;

    /**
     * Each of these three fields holds only the latest call of its kind and is replaced on every
     * new request. Cancel aborts whichever of them are non-null.
     */
    Call<MyUserBean> myUserCall;
    Call<UserAccListBean> userAccListCall;
    Call<TotalBean> modeListBeanCall;

    public CwShAccountManagerPresenter(CwShAccountManagerContract.View view) {
        this.view = view;
        model = new CwShAccountManageModel();
    }


    @Override
    public void getUserList(String page, String nums, String searchType, String searchReward) {
        // searchType and searchReward are sent as given to filter the server's list.
        userAccListCall = RetrofitApi.getRequestInterface().getCwshUserList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, nums, searchType, searchReward);
        userAccListCall.enqueue(new Callback<UserAccListBean>() {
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
                    // The model builds the rows from the body and page. initView is called before
                    // the emptiness check, so even an empty page reaches the view.
                    List<UserAccListBean.InfoBean.ListBean> list = model.getListMode(response.body(), page);
                    view.initView(list);
                    // This check reads the server's own list for this page, not the list the model
                    // returned.
                    if (response.body().getInfo().getList().size() == 0) {
                        // Only exactly "1" counts as the first page, and each case uses a
                        // different string resource.
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));

                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));

                        }

                    }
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

    @Override
    public void delUserById(String id, String type) {
        // Stored in modeListBeanCall so Cancel can stop it.
        modeListBeanCall = RetrofitApi.getRequestInterface().delUserById(GlobalValue.token, LocalManageUtil.IsEnglish(), id, type);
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
                    // 1 tells the view a delete succeeded; UnBindeUser uses 0 instead.
                    view.Successfull(1);
                }
                // Runs for every code. After a 401 the server's message follows the session toast,
                // and after a 200 it follows the Successfull call.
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

    @Override
    public void getUserList() {
        myUserCall = RetrofitApi.getRequestInterface().getUserInfo(GlobalValue.token, LocalManageUtil.IsEnglish());
        myUserCall.enqueue(new Callback<MyUserBean>() {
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
                // Also runs on 401, after the dismiss already done in that branch.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MyUserBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void getNextUserList(String page, String nums, String searchType, String searchReward, String mac) {

    }

    @Override
    public void Cancel() {
        if (null != myUserCall) {
            myUserCall.cancel();
        }
        if (null != userAccListCall) {
            userAccListCall.cancel();
        }
        if (null != modeListBeanCall) {
            modeListBeanCall.cancel();
        }
    }

    @Override
    public void UnBindeUser(String userId) {
        // Status codes are not checked here; only HttpCallBack's onSuccess and onError paths are
        // handled.
        RetrofitClient.getRetrofitApi().unbindUserInfo(GlobalValue.token, LocalManageUtil.IsEnglish(),userId).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {

                view.loadingDismiss();
                // 0 marks an unbind success, as opposed to 1 for a delete.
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
