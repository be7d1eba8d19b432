/*
 * Feeds the IoT card order screen with three independent asynchronous requests: the SIM card list,
 * the amount still to be recharged, and the current user info. Each callback checks the body code.
 * A 401 shows the logged-out toast and opens the login screen, a 200 passes the info to the view,
 * and every path dismisses the loading indicator. Only the card-list call is stored, so Cancel can
 * stop that one request; the other two run to completion once sent.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.IoTCardOrderContract;
import com.lt.myapplication.MVP.model.activity.IoTCardOrderModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AmountToBeRechargedBean;
import com.lt.myapplication.json_bean.IoTCardOrderSimListBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IoTCardOrderPresenter implements IoTCardOrderContract.Presenter {
    IoTCardOrderContract.View view;
    IoTCardOrderContract.Model model;
    /**
     * Set by getIotCardList each time it runs. It stays null until then, which is why Cancel
     * checks it.
     */
    Call<IoTCardOrderSimListBean> IoTCardOrderSimListBeanCall;

    public IoTCardOrderPresenter(IoTCardOrderContract.View view) {
        this.view = view;
        model = new IoTCardOrderModel();
    }

    @Override
    public void getIotCardList() {
        IoTCardOrderSimListBeanCall = RetrofitApi.getRequestInterface().getIotCardList(GlobalValue.token, LocalManageUtil.IsEnglish());
        IoTCardOrderSimListBeanCall.enqueue(new Callback<IoTCardOrderSimListBean>() {
            @Override
            public void onResponse(Call<IoTCardOrderSimListBean> call, Response<IoTCardOrderSimListBean> response) {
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
                    // The list from the reply goes straight to the view unchanged.
                    ArrayList<IoTCardOrderSimListBean.InfoDTO.ListDTO> messageList = response.body().getInfo().getList();
                    view.initView(messageList);
                } else {
                    // Any code other than 200 or 401 shows the server's own message.
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<IoTCardOrderSimListBean> call, Throwable t) {
                // On failure the loading indicator closes before the timeout toast appears, the
                // reverse of the order on the null-body path above.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void getNeedRechargeAmount() {
        RetrofitApi.getRequestInterface().getTheAmountToBeRecharged(GlobalValue.token, LocalManageUtil.IsEnglish(), "", "").enqueue(new Callback<AmountToBeRechargedBean>() {
            @Override
            public void onResponse(Call<AmountToBeRechargedBean> call, Response<AmountToBeRechargedBean> response) {
                // A null body here, and a transport failure below, close the loading indicator
                // without a toast. Codes other than 200 and 401 also show nothing to the user.
                if (response.body() == null) {
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.setNeedRechargeAmount(response.body().getInfo());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<AmountToBeRechargedBean> call, Throwable t) {
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getUserList() {
        // User info is fetched through the changeLanguage request, using the current token and
        // language flag.
        RetrofitApi.getRequestInterface().changeLanguage(GlobalValue.token, LocalManageUtil.IsEnglish()).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.body() == null) {
                    view.loadingDismiss();
                    return;
                }
                // The global user info is replaced only when the code is 200.
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Stored before the view is updated, so the fresh user info is available to
                    // any code that reads GlobalValue.userInfoBean.
                    GlobalValue.userInfoBean = response.body();
                    view.setUserInfo(response.body());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        if (IoTCardOrderSimListBeanCall != null) {
            IoTCardOrderSimListBeanCall.cancel();
        }
    }
}
