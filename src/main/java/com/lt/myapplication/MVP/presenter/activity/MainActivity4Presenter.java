/*
 * Backs the main screen with menu data, paged messages, a language switch, read marking, an
 * authorization count, an authorization check for a machine code and a space-expiry total. Menu
 * and list shaping come from the model built in the constructor. The first three requests use
 * RetrofitApi with raw Callbacks: a null body shows the error_time toast and code 401 opens
 * LoginActivity. The last three use RetrofitClient with HttpCallBack, which hands over an
 * unwrapped info object and message on success or an error code and message on failure. Only the
 * first three calls are stored, so Cancel stops only those.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.SpaceExpireOperateBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity4Contract;
import com.lt.myapplication.MVP.model.activity.MainActivity4Model;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.AuthorizedCheckBean;
import com.lt.myapplication.json_bean.AuthorizedNumBean;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity4Presenter implements MainActivity4Contract.Presenter{
    private MainActivity4Contract.View view;

    private MainActivity4Contract.Model model;

    /**
     * Stores the view that every callback reports to and creates the model used by RefreshMenu and
     * searchMessage.
     */
    public MainActivity4Presenter(MainActivity4Contract.View view){
        this.view = view;
        this.model = new MainActivity4Model();
    }

    @Override
    public List<MainMenu> RefreshMenu() {
        // Served from the model directly, without a request.
        return model.getData();
    }

    @Override
    public void searchMessage(final String TheDisplayedPageNo, String RowsPerPage) {
        responseBodyCall = RetrofitApi.getRequestInterface().getMessageList(GlobalValue.token    ,LocalManageUtil.IsEnglish(),TheDisplayedPageNo,RowsPerPage);
        responseBodyCall.enqueue(new Callback<MainMessageListBean>() {
            @Override
            public void onResponse(Call<MainMessageListBean> call, Response<MainMessageListBean> response) {
                // Retrofit leaves the body null for an unsuccessful HTTP status or an empty body,
                // so nothing below can be read safely without this check.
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
                    // The model turns the response into display rows using the page number; the
                    // view then gets those rows with the server's total count.
                    List<MainMessageListBean.InfoBean.ListBean> datalist = model.getListMode(response.body(),TheDisplayedPageNo);
                    view.setList(datalist,response.body().getInfo().getCount());
                    // An empty page signals the end: for "2" it calls setLoadingFinish("2") and
                    // shows search_finish, for "1" it calls setLoadingFinish("1") silently.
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
                // Reached for every code after a body arrives, so the loading state is cleared on
                // success, on 401 and on any other code.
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
        // Sends the read mark for one message id; the response is only checked for a null body and
        // a 401.
        responseBodyCall3 = RetrofitApi.getRequestInterface().editMessageIsRead(GlobalValue.token,LocalManageUtil.IsEnglish(),messageId);
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int Code = response.body().getCode();
                if (Code == 401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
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

    @Override
    public void getAuthorizedNum() {
        // Fetches the authorized count and passes result.getNum() to the view, showing the server
        // message on success and on error; neither branch touches the loading indicator.
        RetrofitClient.getRetrofitApi().getAuthorizedNum(GlobalValue.token,LocalManageUtil.IsEnglish()).enqueue(new HttpCallBack<AuthorizedNumBean.InfoBean>() {
            @Override
            public void onSuccess(AuthorizedNumBean.InfoBean result, String msg) {
                view.setAuthorizedNum(result.getNum());
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int ErrorCode, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void checkIsEffective(String machineCode) {
        // Reads the user id from GlobalValue.userInfoBean and sends it as a string, so user info
        // must be set before this runs. machineCode is captured by the callback for
        // startAuthorized.
        RetrofitClient.getRetrofitApi().checkIsEffective(GlobalValue.token,LocalManageUtil.IsEnglish(),machineCode,GlobalValue.userInfoBean.getInfo().getUser().getId()+"")
                .enqueue(new HttpCallBack<AuthorizedCheckBean.InfoBean>() {
            @Override
            public void onSuccess(AuthorizedCheckBean.InfoBean result, String msg) {
                // Loading is dismissed first in both branches, before any navigation or toast.
                view.loadingDismiss();
                // Only an isAuthorized value of 1 opens the authorization step; 0 or any other
                // value shows the after_assist toast instead.
                if (result.getIsAuthorized()==1)
                    view.startAuthorized(machineCode);
                else
                    ToastUtils.showLong(StringUtils.getString(R.string.after_assist));
            }

            @Override
            public void onError(int ErrorCode, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getSpaceExpireOperate() {
        // The view receives result.getTotal() on success; only the error branch dismisses loading
        // and shows the server message.
        RetrofitClient.getRetrofitApi().getSpaceExpireOperate(GlobalValue.token, LocalManageUtil.IsEnglish(), "")
                .enqueue(new HttpCallBack<SpaceExpireOperateBean.InfoBean>() {
                    @Override
                    public void onSuccess(SpaceExpireOperateBean.InfoBean result, String msg) {
                        view.setSpaceExpireOperate(result.getTotal());
                    }

                    @Override
                    public void onError(int ErrorCode, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Request fields written by searchMessage, changeLanguage and editMessageIsRead; each holds
     * the latest call of its kind for Cancel.
     */
    Call<MainMessageListBean>responseBodyCall;
    Call<UserInfoBean>responseBodyCall2;
    Call<TotalBean>responseBodyCall3;
}
