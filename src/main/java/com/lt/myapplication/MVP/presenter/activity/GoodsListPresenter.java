/*
 * Fetches one page of the user's supplement orders between two times and shows them in the view.
 * searchOrderList keeps the call in a field and enqueues it. On a 200 response it passes the body
 * and page number to the model, which builds the list to show; other codes lead to a toast or the
 * login screen. Cancel aborts the stored call if one was started.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.GoodsListContract;
import com.lt.myapplication.MVP.model.activity.GoodsListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AddGoodXqLisBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsListPresenter implements GoodsListContract.Presenter {
    GoodsListContract.View view;
    GoodsListContract.Model model;

    public GoodsListPresenter(GoodsListContract.View view) {
        this.view=view;
        model=new GoodsListMode();
    }
    /**
     * Holds only the latest request; a new search replaces it, so an older pending call can no
     * longer be cancelled from here.
     */
    Call<AddGoodXqLisBean> orderListCall;
    @Override
    public void searchOrderList(String page, String rows, String startTime,String endTime) {
        orderListCall = RetrofitApi.getRequestInterface().getSuppleOrderListByUser(GlobalValue.token,
                LocalManageUtil.IsEnglish(), page, rows, startTime, endTime);
        orderListCall.enqueue(new Callback<AddGoodXqLisBean>() {
            @Override
            public void onResponse(Call<AddGoodXqLisBean> call, Response<AddGoodXqLisBean> response) {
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
                    // The model builds the rows to show from the response body together with the
                    // requested page number.
                    List<AddGoodXqLisBean.InfoBean.ListBean> list = model.getListMode(response.body(),page);
                    // An empty result is never passed to the view, so rows already on screen stay
                    // in place and only a toast explains that nothing more came back.
                    if (list.size() != 0) {
                        view.setList(list);
                    }else
                    {
                        // Only the text "1" counts as the first page and gets search_finish1; page
                        // "2" or any other text gets search_finish.
                        if (!("1".equals(page))){
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs after every branch that had a body, so on a 401 it runs a second time after
                // the dismiss above.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<AddGoodXqLisBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
    @Override
    public void Cancel() {
        // Null before the first search; cancelling a call that has already finished has no effect.
        if (null!=orderListCall){
            orderListCall.cancel();
        }
    }
}
