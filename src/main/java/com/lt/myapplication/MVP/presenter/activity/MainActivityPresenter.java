/*
 * Presenter for the main screen that sends requests through the shared Retrofit interface, each
 * with the global token, and reports results back through the view contract. Each request is
 * enqueued asynchronously, and its Call is kept in a field so that Cancel can abort whichever ones
 * have been started. The callbacks share one pattern: a null body shows a timeout-style toast,
 * code 401 shows a logged-out toast and opens the login screen, and code 200 hands data to the
 * model or the view. The menu list comes straight from the model, with no request involved.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivityContract;
import com.lt.myapplication.MVP.model.activity.MainActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserInfoBean;
import com.lt.myapplication.json_bean.upDataBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivityPresenter implements MainActivityContract.Presenter {


    /**
     * Each Call field holds only the most recent request of its kind, because every new request
     * overwrites it, so Cancel reaches only those.
     */
    Call<MainMessageListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    Call<upDataBean> responseBodyCall3;
    Call<UserInfoBean> responseBodyCall4;
    private MainActivityModel model;
    private MainActivityContract.View view;

    public MainActivityPresenter(MainActivityContract.View view) {
        this.view = view;
        this.model = new MainActivityModel();
    }

    @Override
    public void changeLanguage( final String language) {
        // The chosen language is sent with the token, and only the server's reply decides whether
        // the switch takes effect locally.
        responseBodyCall4 = RetrofitApi.getRequestInterface().changeLanguage(GlobalValue.token,language);
        responseBodyCall4.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // Retrofit leaves the body null for a non-successful HTTP status, so such replies
                // show the timeout-style toast and stop here.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                // The global user info is replaced only when the code is 200.
                int itemType = response.body().getCode();
                // Code 401 means the token is no longer accepted, so the user is told and sent to
                // login; codes other than 401 and 200 are ignored without feedback.
                if (itemType == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                } else if (itemType == 200) {
                    // The cached user info is replaced before the view is notified, so anything
                    // the view reads from GlobalValue during changLanguage already sees the new
                    // bean.
                    GlobalValue.userInfoBean = response.body();
                    view.changLanguage();
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // Transport errors and cancellations through Cancel both end up here and show the
                // generic failure toast.
                ToastUtils.showLong(StringUtils.getString(R.string.device_add_fail));
            }
        });
    }

    @Override
    public void getMachineModelList(String token) {

    }

    @Override
    public List<MainMenu> RefreshMenu() {
        // Delegates synchronously to the model and returns its list as is.
        return model.getData();
    }

    @Override
    public List<String> getGoodsModelContent() {
        return null;
    }

    @Override
    public void searchMessage(final String page, String rows) {
        // The page and row count travel as strings, and LocalManageUtil.IsEnglish() supplies the
        // language flag.
        responseBodyCall = RetrofitApi.getRequestInterface().getMessageList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows);

        responseBodyCall.enqueue(new Callback<MainMessageListBean>() {
            @Override
            public void onResponse(Call<MainMessageListBean> call, Response<MainMessageListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                } else {
                    int itemType = response.body().getCode();
                    if (itemType == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                    } else if (itemType == 200) {
                        // The model turns the body into the list for the given page, and the view
                        // receives that list together with the total count reported by the server.
                        List<MainMessageListBean.InfoBean.ListBean> listModel=model.getListMode(response.body(),page);

                        view.setList(listModel, response.body().getInfo().getCount());

                        // An empty page ends paging. For example, page "3" with zero items stops
                        // loading and shows the search-finished toast, while an empty page "1"
                        // stops loading without any toast.
                        if (response.body().getInfo().getList().size() == 0) {
                            view.setLoadingFinish(page);
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }
                        }
                    } else {
                        // Any other code shows the server's own message.
                        ToastUtils.showLong(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<MainMessageListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });

    }


    @Override
    public void editMessageIsRead(int messageId) {
        // Marks one message as read, and on success nothing in the UI changes, so only the 401
        // case is acted on.
        responseBodyCall2 = RetrofitApi.getRequestInterface().editMessageIsRead(GlobalValue.token, LocalManageUtil.IsEnglish(), messageId);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                } else {
                    int itemType = response.body().getCode();
                    if (itemType == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
            }
        });
    }

    @Override
    public void Cancel() {

        // Each Call is null-checked because a request of that kind may never have been started.
        if (responseBodyCall!=null)
            responseBodyCall.cancel();
        if (responseBodyCall2!=null)
            responseBodyCall2.cancel();
        if (responseBodyCall3!=null){
            responseBodyCall3.cancel();
        }

        if (responseBodyCall4!=null){
            responseBodyCall4.cancel();
        }
    }


}
