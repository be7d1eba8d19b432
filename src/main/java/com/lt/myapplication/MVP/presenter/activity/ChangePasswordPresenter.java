/*
 * Sends a new password for the logged-in user and reports the outcome to the view. getUserList
 * reads the user id from GlobalValue.userInfoBean, so login data must already be loaded before it
 * is called. It enqueues the request with the global token and the language flag. The callback
 * treats a null body, code 200, code 401 and failure in the same way as the goods presenter.
 * Cancel aborts the call if one was started.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChangePasswordContract;
import com.lt.myapplication.MVP.model.activity.ChangePasswordModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {
    //    使用P层对M层进行引用与P层对V层进行引用
    ChangePasswordContract.Model model;
    ChangePasswordContract.View view;
    /**
     * 准备好请求
     **/
    Call<TotalBean> editUserCall;
    /**
     * The model is created here but is not used by the request below.
     */
    public ChangePasswordPresenter( ChangePasswordContract.View view) {
//        初始化
        this.view = view;
        model = new ChangePasswordModel();
    }



    @Override
    public void getUserList(String password) {
        // The id comes from a getter chain on GlobalValue.userInfoBean. If that bean or any nested
        // part is null, the chain throws before the request is built.
        editUserCall = RetrofitApi.getRequestInterface().editUserById(GlobalValue.token, LocalManageUtil.IsEnglish(), password, GlobalValue.userInfoBean.getInfo().getUser().getId());
        editUserCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 200:
                        // On 200 the view is reset through initView. The server message below is
                        // still shown for every code.
                        view.initView();

                        break;
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                }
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
    public void Cancel() {
        // editUserCall stays null until getUserList has run, so the check skips cancelling when
        // nothing was sent.
        if (editUserCall != null) {
            editUserCall.cancel();
        }
    }
}
