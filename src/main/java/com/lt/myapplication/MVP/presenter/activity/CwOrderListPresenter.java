/*
 * Searches renewal orders page by page, optionally narrowed by a trade number. The request uses a
 * raw Retrofit Callback and checks the body code itself. On 200 the model turns the body into
 * rows, which go to the view; an empty page gives a toast instead. The Call is kept in a field so
 * Cancel can stop it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwOrderListContract;
import com.lt.myapplication.MVP.model.activity.CwOrderListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CwOrderListPresenter implements CwOrderListContract.Presenter {

    CwOrderListContract.Model model;
    CwOrderListContract.View view;
    /**
     * Replaced on every search, so Cancel can only abort the latest one.
     */
    Call<RenewListBean> renewListBeanCall;

    public CwOrderListPresenter(CwOrderListContract.View view) {
        this.view = view;
        model = new CwOrderListMode();
    }


    @Override
    public void searchOrderList(String page, String nums, String tradeNo) {
        // page, nums and tradeNo are passed to the endpoint as strings exactly as the caller gives
        // them.
        renewListBeanCall = RetrofitApi.getRequestInterface().getCwRenewOrderList(GlobalValue.token, LocalManageUtil.IsEnglish(),page,nums,tradeNo);
        renewListBeanCall.enqueue(new Callback<RenewListBean>() {
            @Override
            public void onResponse(Call<RenewListBean> call, Response<RenewListBean> response) {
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
                    // The model builds the row list from the body. page and the constant 3006 are
                    // passed through to it unchanged.
                    List<RenewListBean.InfoBean.ListBean> list=model.setOrderListData(response.body(),page,3006);
                    // setList is called only for a non-empty list, so an empty page leaves the
                    // rows already shown in place.
                    if (list.size() != 0) {
                        view.setList(list);
                    } else {
                        // The empty-result toast depends on whether page is exactly the string
                        // "1". A page of "2" gets search_finish, while "1" gets search_finish1;
                        // "01" would count as a later page.
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));

                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));

                        }

                    }

                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs after every branch that had a body. On 401 the indicator is therefore
                // dismissed twice, while 200 and other codes rely on this call alone.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<RenewListBean> call, Throwable t) {
                // Failures and cancellations only hide the indicator and show no toast.
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        if (null != renewListBeanCall) {
            renewListBeanCall.cancel();
        }
    }

}
