/*
 * Loads a paged list of candidate goods and saves a chosen set of goods ids for the view behind
 * WXAddGoodsContract.View, using asynchronous Retrofit calls that carry the shared
 * GlobalValue.token and the LocalManageUtil.IsEnglish() value. Each callback sorts the reply the
 * same way: a missing body or a transport failure shows the error_time toast, code 401 shows
 * pt_out and opens LoginActivity, code 200 hands data to the view, and any other code shows the
 * server message. The loading indicator is dismissed on every one of these paths. The two Call
 * fields keep the latest request of each kind so that Cancel can stop them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WXAddGoodsContract;
import com.lt.myapplication.MVP.model.activity.WXAddGoodsMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXAddGoodsListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXAddGoodsPresenter implements WXAddGoodsContract.Presenter {
    WXAddGoodsContract.Model model;
    WXAddGoodsContract.View view;
    /**
     * Selector fixed at construction. getShelfList sends its request only when this equals 7001;
     * with any other value that method returns without a request, and no loadingDismiss call
     * follows.
     */
    int pos;

    /**
     * Each new request overwrites its field, so Cancel reaches only the most recent list call and
     * the most recent save call.
     */
    Call<WXAddGoodsListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;

    public WXAddGoodsPresenter(WXAddGoodsContract.View view, int pos) {
        this.view = view;
        this.model = new WXAddGoodsMode();
        this.pos = pos;
    }


    @Override
    public void getShelfList(String page, String rows, String type) {
        if (pos == 7001) {
            responseBodyCall = RetrofitApi.getRequestInterface().getAlternativeGoodsList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, type);
            responseBodyCall.enqueue(new Callback<WXAddGoodsListBean>() {
                @Override
                public void onResponse(Call<WXAddGoodsListBean> call, Response<WXAddGoodsListBean> response) {
                    // Retrofit leaves the body null when the HTTP status is not successful, so
                    // that case ends here with the generic error toast.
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
                        // The model receives the page string along with the body. The size of the
                        // list it returns decides between filling the view and showing one of the
                        // end-of-results toasts.
                        List<WXAddGoodsListBean.InfoBean.ListBean> mode = model.getListMode(response.body(), page);
                        if (mode.size() != 0) {
                            view.setHasShelf(mode);
                        } else {
                            // An empty result counts as the end of the data. Page "1" gives
                            // search_finish1, and any other page gives search_finish; because the
                            // literal is tested first, a null page also gives search_finish. For
                            // example, page "3" with zero rows shows search_finish and setHasShelf
                            // is not called.
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // The 401, 200 and other-code branches all reach this line, so the indicator
                    // is closed whatever the code was.
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<WXAddGoodsListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    @Override
    public void saveGoogsId(String ids) {
        // The ids string is passed to saveWxGoodsByGoodsId exactly as the caller built it.
        responseBodyCall2 = RetrofitApi.getRequestInterface().saveWxGoodsByGoodsIds(GlobalValue.token, LocalManageUtil.IsEnglish(), ids);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    // On success the view closes through backActivity, and the server message
                    // below is still shown.
                    view.backActivity();
                }
                // This runs for every non-null reply. A 401 therefore shows the pt_out toast
                // followed by the server message, and a 200 shows the server text while the screen
                // closes.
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
        // Each field stays null until its method first runs, so calling Cancel before any request
        // does nothing.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
