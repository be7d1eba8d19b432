/*
 * Drives the main screen's message page. It pages through messages, switches the user's language,
 * marks a message read and checks for an app update, each through its own Retrofit call held in
 * its own field. Replies are checked for a null body first, then for code 200. Only searchMessage
 * feeds the model. changeLanguage also writes GlobalValue.userInfoBean, which other screens read.
 * Cancel stops all four stored calls, and a repeat of one request replaces only its own field.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.lt.Utils.ToastUtil;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity4Contract;
import com.lt.myapplication.MVP.contract.activity.MainActivity6Contract;
import com.lt.myapplication.MVP.model.activity.MainActivity4Model;
import com.lt.myapplication.R;
import com.lt.myapplication.base.MyApplication;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserInfoBean;
import com.lt.myapplication.json_bean.upDataBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MainActivity6Contract with MainActivity4Model. It keeps one call field per request
 * type so Cancel() can abort each.
 */
public class MainActivity6Presenter implements MainActivity6Contract.Presenter {
    private MainActivity6Contract.View view;
    /**
     * The Model is a MainActivity4Model, typed by MainActivity4Contract, so menu data and message
     * parsing come from that class.
     */
    private MainActivity4Contract.Model model;

    // 定义接口对象
    Call<MainMessageListBean> responseBodyCall;
    Call<UserInfoBean> responseBodyCall2;
    Call<TotalBean> responseBodyCall3;
    Call<upDataBean> responseBodyCall4;

    public MainActivity6Presenter(MainActivity6Contract.View view) {
        this.view = view;
        model = new MainActivity4Model();
    }

    /*
     * 刷新菜单列表
     * */
    @Override
    public List<MainMenu> RefreshMenu() {
        // Synchronous; no network call, just the model's menu list.
        return model.getData();
    }

    /*
     * 搜索消息集合
     * */
    @Override
    public void searchMessage(String pageNumber, String messageType) {
        // pageNumber travels as a string and is also passed to the model, which receives it
        // together with the reply.
        responseBodyCall = RetrofitApi.getRequestInterface().getMessageList(GlobalValue.token, LocalManageUtil.IsEnglish(), pageNumber, messageType);
        responseBodyCall.enqueue(new Callback<MainMessageListBean>() {
            @Override
            public void onResponse(Call<MainMessageListBean> call, Response<MainMessageListBean> response) {
                if (response.body() == null) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    return;
                }
                if (response.body().getCode() == 200) {
                    // 获取消息列表对象
                    List<MainMessageListBean.InfoBean.ListBean> list = model.getListMode(response.body(),pageNumber);

                    // 刷新界面
                    view.setList(list,response.body().getInfo().getCount());

                    // setList has already run even for an empty page. An empty page marks loading
                    // finished, and only pages after the first add the search_finish toast: an
                    // empty page "3" toasts, an empty page "1" does not.
                    if (response.body().getInfo().getList().size() == 0){
                        view.setLoadingFinish(pageNumber);
                        if (!"1".equals(pageNumber)) {
                            ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.search_finish));
                        }
                    }
                } else {
                    ToastUtil.showLong(MyApplication.getContext(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MainMessageListBean> call, Throwable throwable) {
                ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
            }
        });
    }

    /*
     * 变更用户语言信息
     * */
    @Override
    public void changeLanguage(String local) {
        // Unlike the other requests, this one sends no IsEnglish flag; the target locale is the
        // local argument.
        responseBodyCall2 = RetrofitApi.getRequestInterface().changeLanguage(GlobalValue.token,local);
        responseBodyCall2.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.body() == null) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Only code 200 refreshes the user info (刷新用户信息) and makes the view switch
                // language.
                if (response.body().getCode() == 200) {
                    // Replaces the app-wide user info with this reply before the view switches
                    // language, so the view can read the new user info at that point.
                    GlobalValue.userInfoBean = response.body();
                    view.changLanguage();
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable throwable) {
                // Network failure reuses the device_add_fail text rather than the timeout text.
                ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.device_add_fail));
                view.loadingDismiss();
            }
        });
    }

    /*
     * 查看消息推送
     * */
    @Override
    public void editMessageIsRead(int messageId) {
        // 网络请求层接口调用
        responseBodyCall3 = RetrofitApi.getRequestInterface().editMessageIsRead(GlobalValue.token, LocalManageUtil.IsEnglish(), messageId);
        // Fire-and-forget: the reply is only checked for a null body, and its code and message are
        // never shown.
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    return;
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable throwable) {
                // 忽略
            }
        });
    }

    /*
     * 版本更新接口
     * */
    @Override
    public void getAppEdition(String model) {
        responseBodyCall4 = RetrofitApi.getRequestInterface().getAppEdition(GlobalValue.token, LocalManageUtil.IsEnglish(),model);
        responseBodyCall4.enqueue(new Callback<upDataBean>() {
            @Override
            public void onResponse(Call<upDataBean> call, Response<upDataBean> response) {
                if (response.body() == null) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    return;
                }

                // Only a code-200 reply whose isNew is 0 reaches view.update. Any other isNew
                // value, a non-200 code or a network error produces no feedback.
                if (response.body().getCode() == 200) {
                    if (response.body().getInfo().getIsNew() == 0){
                        view.update(response.body());// 更新view
                    }
                }
            }

            @Override
            public void onFailure(Call<upDataBean> call, Throwable throwable) {
                // 忽略
            }
        });
    }

    /*
     * 释放接口网络请求对象
     * */
    public void Cancel() {
        // Each field is null until its request has run once, and cancelling a finished call has no
        // visible effect.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
        if (responseBodyCall4 != null) {
            responseBodyCall4.cancel();
        }
    }
}
