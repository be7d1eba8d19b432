/*
 * Fetches pages of renew order detail rows for one id. searchOrderList sends the page query, and
 * on code 200 passes the body and page to RenewListMode.setOrderListData, whose returned rows go
 * to the view. An empty result leaves the view alone and shows one message for page "1" and
 * another for later pages. Cancel aborts the latest request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.RenewListContract;
import com.lt.myapplication.MVP.model.activity.RenewListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.RenewOrderDetailBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RenewListPresenter implements RenewListContract.Presenter{
    /**
     * Holds only the most recent search; a new search overwrites it, so Cancel reaches just that
     * one.
     */
    Call<RenewOrderDetailBean> responseBodyCall;
    RenewListContract.View view;
    RenewListContract.Model model;

    public RenewListPresenter(RenewListContract.View view) {
        this.view = view;
        model=new RenewListMode();
    }
    @Override
    public void searchOrderList(final String page, String rows, String id,String isLocal) {
        responseBodyCall= RetrofitApi.getRequestInterface().getRenewOrderDetailList(GlobalValue.token,
                LocalManageUtil.IsEnglish(),page,rows,id,isLocal);
        responseBodyCall.enqueue(new Callback<RenewOrderDetailBean>() {
            @Override
            public void onResponse(Call<RenewOrderDetailBean> call, Response<RenewOrderDetailBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                if (code ==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // The model receives the page together with the body; the rows handed to the
                    // view are whatever it returns.
                    List<RenewOrderDetailBean.InfoBean.ListBean>list=model.setOrderListData(response.body(),page);
                    // setList is skipped for an empty list, so rows already shown stay on screen.
                    if (list.size()!=0){
                        view.setList(list);
                    }else {
                        // Example: an empty page "1" shows search_finish1, while an empty page "3"
                        // shows search_finish.
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<RenewOrderDetailBean> call, Throwable t) {
                // A transport failure only dismisses the loading state, with no toast, unlike the
                // null-body branch above.
                view.loadingDismiss();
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
