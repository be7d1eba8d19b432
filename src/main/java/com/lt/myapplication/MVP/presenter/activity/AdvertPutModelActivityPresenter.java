/*
 * Runs the paged model-list request with the global token and language flag and delivers a 200
 * body to the view, either as a search result or as a page update. A missing body or a transport
 * failure shows the timeout toast and dismisses loading. Cancel stops the latest request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdvertPutModelActivityContract;
import com.lt.myapplication.MVP.model.activity.AdvertPutModelActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.UserIdModeListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads pages of models for advert placement. Only a body with code 200 is handed to the view; 401
 * goes to login and any other code shows the server's message.
 */
public class AdvertPutModelActivityPresenter implements AdvertPutModelActivityContract.Presenter{

    AdvertPutModelActivityContract.Model model;
    AdvertPutModelActivityContract.View view;
    /**
     * Replaced by each getModelList call, so only the newest request can be cancelled.
     */
    Call<UserIdModeListBean> responseBodyCall ;

    public AdvertPutModelActivityPresenter(AdvertPutModelActivityContract.View view) {
        this.view = view;
        model = new AdvertPutModelActivityModel();
    }

    @Override
    public void getModelList(String currentPage, String pageSize, String name, boolean isSearch) {
        responseBodyCall = RetrofitApi.getRequestInterface().getMoMaList(GlobalValue.token, LocalManageUtil.IsEnglish(),currentPage,pageSize);
        responseBodyCall.enqueue(new Callback<UserIdModeListBean>() {
            @Override
            public void onResponse(Call<UserIdModeListBean> call, Response<UserIdModeListBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The switch returns on 401 and on every other unknown code, and only case 200
                // breaks out to the delivery below.
                switch (response.body().getCode()){
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        return;
                    case 200:
                        break;
                    default:
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());
                        return;
                }

                // isSearch sends the body to initView, and otherwise the page goes to
                // refreshAdapter.
                if (isSearch){
                    view.initView(response.body());
                    return;
                }
                // The flag is true only for pages below 2: "1" gives true and "2" gives false. A
                // non-numeric currentPage throws NumberFormatException inside the callback.
                view.refreshAdapter(response.body(),Integer.parseInt(currentPage)<2);
            }

            @Override
            public void onFailure(Call<UserIdModeListBean> call, Throwable t) {
                // Retrofit also reports a cancelled in-flight call here, so Cancel on a running
                // request ends in the same dismiss and timeout toast.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }
}
