/*
 * Loads a clean-fill record with its operation history and submits an account addition, each as an
 * asynchronous Retrofit request whose reply is routed to the view. Both requests carry the global
 * token and a language flag, and each keeps its pending Call in a field so Cancel can abort it.
 * Replies follow one pattern: a null body or a failure shows the error_time toast, code 401 shows
 * the logged-out message and opens the login screen, 200 hands data to the view, and any other
 * code toasts the server message. Loading is dismissed on every path.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SignActivityContract;
import com.lt.myapplication.MVP.model.activity.SignActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AddAccountBean;
import com.lt.myapplication.json_bean.SingBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignActivityPresenter implements SignActivityContract.Presenter {
    /**
     * Set once in the constructor and used later from the asynchronous callbacks to dismiss
     * loading and deliver results.
     */
    SignActivityContract.View view;
    SignActivityContract.Model model;
    /**
     * Holds only the latest request of each kind, so a second getRoleList call replaces the
     * reference and Cancel can then reach only the newer one.
     */
    Call<SingBean> responseBodyCall;
    Call<AddAccountBean> responseBodyCall2;
    public SignActivityPresenter(SignActivityContract.View view) {
        this.view = view;
        model = new SignActivityModel();
    }

    @Override
    public void getRoleList(int cleanFillId) {
        // Requests the clean-fill picture data for cleanFillId; the result is reshaped by the
        // model before the view sees it.
        responseBodyCall = RetrofitApi.getRequestInterface().getCleanFillPicById(GlobalValue.token, LocalManageUtil.IsEnglish(),cleanFillId);
        responseBodyCall.enqueue(new Callback<SingBean>() {
            @Override
            public void onResponse(Call<SingBean> call, Response<SingBean> response) {
                // Retrofit leaves body() null for non-2xx HTTP replies, so those get the same
                // toast as a network failure.
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()){
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        // Opens the login screen without finishing the current one, and
                        // GlobalValue.token is not touched here.
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    case 200:
                        view.loadingDismiss();
                        // The model converts info into the view's bean, while the operation record
                        // list is passed straight from the same info object.
                        view.initView(model.getNewSingBean(response.body().getInfo()),response.body().getInfo().getOprecordList());
                        break;
                    default:
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<SingBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void addAccount(String operate, String username, String roleId) {
        // operate, username and roleId are forwarded unchanged, and on success the view receives
        // the server's message text.
        responseBodyCall2 = RetrofitApi.getRequestInterface().addAccount(GlobalValue.token,LocalManageUtil.IsEnglish(), operate, username, roleId);
        responseBodyCall2.enqueue(new Callback<AddAccountBean>() {
            @Override
            public void onResponse(Call<AddAccountBean> call, Response<AddAccountBean> response) {
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()){
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    case 200:
                        view.loadingDismiss();
                        view.addSuccess(response.body().getMsg());
                        break;
                    default:
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AddAccountBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        // A Retrofit call canceled while in flight normally ends in onFailure, which dismisses
        // loading and shows the error_time toast.
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if(responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
    }
}
