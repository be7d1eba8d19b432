/*
 * Sends account-list, user-info, delete and unbind requests to the server and turns each reply
 * into view callbacks and toasts. Every request carries GlobalValue.token and the
 * LocalManageUtil.IsEnglish() flag. Replies through Retrofit's Callback follow one pattern: a null
 * body toasts error_time, code 401 toasts pt_out and opens LoginActivity, 200 feeds the view, and
 * any other code toasts the server's message. The three Call fields keep the latest request of
 * each kind so that Cancel can abort it. The unbind request goes through HttpCallBack instead and
 * is not stored, so Cancel does not reach it.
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
import com.lt.myapplication.MVP.contract.activity.AccMnagActivityContract;
import com.lt.myapplication.MVP.model.activity.AccMnagActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccMnagActivityPresenter implements AccMnagActivityContract.Presenter {
    AccMnagActivityContract.View view;
    AccMnagActivityContract.Model model;
    /**
     * Replaced on each getUserList(page, row, operate) call, so Cancel aborts only the most recent
     * list request.
     */
    Call<UserAccListBean>userListCall;
    Call<MyUserBean>userInfoCall;
    /**
     * Holds the delUserById request so Cancel can abort it.
     */
    Call<TotalBean>modeListBeanCall;
    public AccMnagActivityPresenter(AccMnagActivityContract.View view) {
        this.view=view;
        this.model= new AccMnagActivityModel();
    }

    @Override
    public void getUserList(String page, String row,String operate) {
        // page and row are passed through as strings, and the parameter before operate is always
        // sent empty.
        userListCall = RetrofitApi.getRequestInterface().getUserList(GlobalValue.token,LocalManageUtil.IsEnglish(), page, row,"",operate);
        userListCall.enqueue(new Callback<UserAccListBean>() {
            @Override
            public void onResponse(Call<UserAccListBean> call, Response<UserAccListBean> response) {
                // Retrofit leaves body() null for non-2xx HTTP replies, so these get the same
                // error_time toast as a failed call; the early return keeps the code below from
                // dereferencing it.
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // The model gets both the body and the page number, and the view shows
                    // whatever list the model returns.
                    List<UserAccListBean.InfoBean.ListBean> listMode = model.getListMode(response.body(), page);
                    view.initView(listMode);
                    // An empty page still reaches the view first. Page "1" then toasts
                    // search_finish1 and any other page toasts search_finish; for example, an
                    // empty page "3" gives search_finish.
                    if (response.body().getInfo().getList().size()==0){
                        if (!"1".equals(page)){
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs for 401, 200 and other codes alike, so every non-null reply dismisses the
                // loading indicator.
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
    public void delUserById(String userIds) {
        // The last argument is always sent empty, and userIds is forwarded exactly as the caller
        // builds it.
        modeListBeanCall=RetrofitApi.getRequestInterface().delUserById(GlobalValue.token,LocalManageUtil.IsEnglish(),userIds,"");
        modeListBeanCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // On 200 the follow-up is handed to the view's Successfull callback.
                    view.Successfull();
                }else {
                    view.loadingDismiss();
                }
                // The server's message is toasted for every non-null reply, including 401 and 200.
                ToastUtils.showLong(response.body().getMsg());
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
        userInfoCall= RetrofitApi.getRequestInterface().getUserInfo(GlobalValue.token,LocalManageUtil.IsEnglish());
        userInfoCall.enqueue(new Callback<MyUserBean>() {
            @Override
            public void onResponse(Call<MyUserBean> call, Response<MyUserBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    view.initView1(response.body());
                }else {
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

    @Override
    public void Cancel() {
        if (userInfoCall!=null)
            userInfoCall.cancel();
        if (userListCall!=null)
            userListCall.cancel();
        if (modeListBeanCall!=null)
            modeListBeanCall.cancel();
    }

    @Override
    public void UnBindeUser(String userId) {
        // HttpCallBack gives onSuccess a parsed result and message, or gives onError a code and
        // message. No Call is kept for this request.
        RetrofitClient.getRetrofitApi().unbindUserInfo(GlobalValue.token,LocalManageUtil.IsEnglish(),userId).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.Successfull();
                // On success the server's message is toasted after the view has been notified.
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
