/*
 * Supplies the main screen with menu items, a paged message list, a language switch and read
 * marking. Menu data and list shaping come from the model built in the constructor. The requests
 * are Retrofit calls sent with GlobalValue.token and answered asynchronously. A null body shows
 * the error_time toast in every callback, while a 401 leads to LoginActivity only in searchMessage
 * and changeLanguage. The latest call of each kind is kept for Cancel, and a successful language
 * change replaces GlobalValue.userInfoBean.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity9Contract;
import com.lt.myapplication.MVP.model.activity.MainActivity9Model;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity9Presenter implements MainActivity9Contract.Presenter{
    private MainActivity9Contract.View view;
    private MainActivity9Contract.Model model;

    /**
     * Stores the view for the callbacks and builds the model behind RefreshMenu and the list
     * paging.
     */
    public MainActivity9Presenter(MainActivity9Contract.View view) {
        this.view = view;
        this.model = new MainActivity9Model();
    }

    /**
     * Each field is overwritten by its request method, so it refers only to the most recent call
     * of that kind; Cancel reads all three.
     */
    Call<MainMessageListBean>responseBodyCall;
    Call<UserInfoBean>responseBodyCall2;
    Call<TotalBean>responseBodyCall3;

    @Override
    public List<MainMenu> RefreshMenu() {
        // Answered by the model without a request.
        return model.getData();
    }

    @Override
    public void searchMessage(final String TheDisplayedPageNo, String RowsPerPage) {
        responseBodyCall = RetrofitApi.getRequestInterface().getMessageList(GlobalValue.token    ,LocalManageUtil.IsEnglish(),TheDisplayedPageNo,RowsPerPage);
        responseBodyCall.enqueue(new Callback<MainMessageListBean>() {
            @Override
            public void onResponse(Call<MainMessageListBean> call, Response<MainMessageListBean> response) {
                // Retrofit gives a null body for a failed HTTP status or empty content, so this
                // check precedes any getCode call.
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int Code = response.body().getCode();
                if (Code == 401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (Code == 200){
                    // The model builds the rows for this page from the response, and the server
                    // total goes to the view with them.
                    List<MainMessageListBean.InfoBean.ListBean> datalist = model.getListMode(response.body(),TheDisplayedPageNo);
                    view.setList(datalist,response.body().getInfo().getCount());
                    // An empty page ends loading: page "2" calls setLoadingFinish("2") and shows
                    // search_finish, page "1" calls it without the toast.
                    if (response.body().getInfo().getList().size()==0){
                        view.setLoadingFinish(TheDisplayedPageNo);
                        if (!"1".equals(TheDisplayedPageNo)){
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MainMessageListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void changeLanguage(String language) {
        responseBodyCall2 = RetrofitApi.getRequestInterface().changeLanguage(GlobalValue.token,language);
        responseBodyCall2.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The global user info is replaced only when the code is 200.
                int Code = response.body().getCode();
                if (Code == 401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (Code == 200){
                    GlobalValue.userInfoBean = response.body();
                    view.changLanguage();
                }
                // Runs for every code after a body arrives, so loading is always cleared once the
                // request completes with content.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.device_add_fail));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void editMessageIsRead(int messageId) {
        // Marks one message id read; the callback only reacts to a null body, and no result
        // reaches the view.
        responseBodyCall3 = RetrofitApi.getRequestInterface().editMessageIsRead(GlobalValue.token,LocalManageUtil.IsEnglish(),messageId);
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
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
    }
}
