/*
 * Shows the main screen's menu and its paged message list, and sends language changes and read
 * marks to the server. Each of these network requests is an asynchronous Retrofit call whose
 * callback either updates the view or shows a toast. Each response handler first treats a null
 * body as a timeout error. It then branches on the body's code: 401 sends the user to the login
 * screen, 200 applies the result, and other codes show the server message where handled. The three
 * calls are kept in fields so Cancel can stop them, and each new request overwrites its field.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity12Contract;
import com.lt.myapplication.MVP.model.activity.MainActivity12Model;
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

public class MainActivity12Presenter implements MainActivity12Contract.Presenter{

    private MainActivity12Contract.View view;
    private MainActivity12Contract.Model model;
    /**
     * The presenter builds its own model; the view is called back from network callbacks after
     * each request returns.
     */
    public MainActivity12Presenter(MainActivity12Contract.View view) {
        this.view = view;
        model = new MainActivity12Model();
    }

    @Override
    public List<MainMenu> RefreshMenu() {
        // Menu entries come straight from the model, with no network call.
        return model.getData();
    }
    /**
     * The last list call and the last read-mark call are kept only so Cancel can stop them.
     */
    Call<MainMessageListBean> responseBodyCall;
    Call<TotalBean> modeListBeanCall;
    @Override
    public void searchMessage(String currentPage, String pageSize) {
        // currentPage and pageSize are sent as the strings given, and currentPage is also used
        // below to tell the first page from later ones.
        responseBodyCall = RetrofitApi.getRequestInterface().getMessageList(GlobalValue.token, LocalManageUtil.IsEnglish(), currentPage, pageSize);
        responseBodyCall.enqueue(new Callback<MainMessageListBean>() {
            @Override
            public void onResponse(Call<MainMessageListBean> call, Response<MainMessageListBean> response) {
                // A null body, as Retrofit gives for a response it did not parse into the bean, is
                // reported with the timeout text.
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int code = response.body().getCode();
                if (code==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    // A 401 opens the login screen over the current one.
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){//成功
                    // The model builds the list for this page from the body and currentPage; the
                    // view gets that list plus the server's total count.
                    List<MainMessageListBean.InfoBean.ListBean> listMode = model.getListMode(response.body(),currentPage);
                    view.setList(listMode,response.body().getInfo().getCount());
                    // An empty page ends loading in the view. The finished toast shows only after
                    // the first page: an empty page "3" shows it, while an empty page "1" only
                    // leaves the list empty.
                    if (response.body().getInfo().getList().size()==0){
                        view.setLoadingFinish(currentPage);
                        if (!"1".equals(currentPage))
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MainMessageListBean> call, Throwable t) {
                // Network or conversion failures show the same timeout text as a null body.
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }
    Call<UserInfoBean> responseBodyCall2;
    @Override
    public void changeLanguage(String language) {
        responseBodyCall2 = RetrofitApi.getRequestInterface().changeLanguage( GlobalValue.token,language);
        responseBodyCall2.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The global user info is replaced only when the code is 200.
                int code = response.body().getCode();
                if (code==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){//成功
                    GlobalValue.userInfoBean = response.body();
                    view.changLanguage();
                }
                // This runs after every branch once a body arrives, including 401 and unknown
                // codes, so the loading indicator is closed in each of those cases.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // A failure shows the device_add_fail text, not the timeout text used in the other
                // failure handlers.
                ToastUtils.showLong(StringUtils.getString(R.string.device_add_fail));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void editMessageIsRead(int id) {
        // Only a 401 gets a reaction here; other codes and failures are silent.
        modeListBeanCall = RetrofitApi.getRequestInterface().editMessageIsRead(GlobalValue.token, LocalManageUtil.IsEnglish(),id);
        modeListBeanCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int code = response.body().getCode();
                if (code==401){//失败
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
        // Each field is null until its request first runs, and cancelling a Retrofit call that has
        // already finished has no effect, so Cancel can be called repeatedly.
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if (responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
        if (modeListBeanCall!=null){
            modeListBeanCall.cancel();
        }
    }

}
