/*
 * Drives a shelf/taste screen for one model and goods item. It lists the current shelf entries,
 * saves a shelf assignment, and deletes entries through two different endpoints. Each request type
 * has its own Call field, so Cancel can abort whichever ones were issued. Every callback follows
 * the same path. A null body or a network failure shows the timeout text. Code 401 shows
 * session-expired and opens login. Otherwise the result or the server message reaches the view,
 * and the loading indicator is hidden.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SeeAllShelfContract;
import com.lt.myapplication.MVP.model.activity.SeeAllShelfMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TasteGoodsBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeAllShelfPresenter implements SeeAllShelfContract.Presenter {
    /**
     * One field per endpoint: list, save, delete via mpID and delete via shelfID. A new request of
     * the same kind overwrites its field, so only the most recent call of each kind can be
     * cancelled.
     */
    Call<TasteGoodsBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    Call<TotalBean> responseBodyCall3;
    SeeAllShelfContract.View view;
    SeeAllShelfContract.Model model;
    Call<TotalBean> responseBodyCall4;

    public SeeAllShelfPresenter(SeeAllShelfContract.View view) {
        this.view = view;
        model = new SeeAllShelfMode();
    }

    /**
     * The c argument goes to the server as the last query value. type only picks which view
     * callback gets the result.
     */
    @Override
    public void getShelfList(int modleID, String goodID, String state, int type, String c) {
        responseBodyCall = RetrofitApi.getRequestInterface().
                getTasteListByModelIdAndGoodsId(GlobalValue.token, LocalManageUtil.IsEnglish(), modleID, goodID, state, c);
        responseBodyCall.enqueue(new Callback<TasteGoodsBean>() {
            @Override
            public void onResponse(Call<TasteGoodsBean> call, Response<TasteGoodsBean> response) {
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
                    // With type 3, the body goes to setHasShelf. Any other value, e.g. 1 or 2,
                    // goes to setCoffeHasShelf.
                    if (type == 3) {
                        // On the 200 path the loading indicator is not dismissed here. That is
                        // left to the view callbacks, unlike the 401, other-code and failure
                        // paths.
                        view.setHasShelf(response.body());
                    } else {
                        view.setCoffeHasShelf(response.body());
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<TasteGoodsBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Sends the model id, goods id, state, code and taste as one save request. The reply is only
     * reported back to the user.
     */
    @Override
    public void saveShelfGoods(int modleID, int goodID, String state, String code, String taste) {
        responseBodyCall2 = RetrofitApi.getRequestInterface()
                .setShelvesByModelIdAndGoodsIdAndTasteId(GlobalValue.token, LocalManageUtil.IsEnglish(), modleID, goodID,
                        state, code, taste);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int c = response.body().getCode();
                // The outcome is not branched on. Any non-null body, success or not, just shows
                // the server's message, and no 401 redirect happens here.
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
    public void delTesteGoods1(String modleID, String goodsID, String mpID, TasteGoodsBean.InfoBean.ListBean bean) {
        responseBodyCall3 = RetrofitApi.getRequestInterface()
                .delTasteByModelIdAndGoodsId(GlobalValue.token, LocalManageUtil.IsEnglish(), modleID, goodsID, mpID);
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int k = response.body().getCode();
                if (k == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (k == 200) {
                    // delSuccess gets the same bean object the caller passed, so the view can
                    // remove exactly that row.
                    view.delSuccess(bean);
                }
                // Shown for every code, including 401. A 401 therefore shows both the
                // session-expired text and the server's message.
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
    public void delTesteGoods2(String modleID, String shelfID, String goodsID, TasteGoodsBean.InfoBean.ListBean bean) {
        responseBodyCall4 = RetrofitApi.getRequestInterface().
                delTasteByModelIdAndGoodsId1(GlobalValue.token, LocalManageUtil.IsEnglish(), modleID, shelfID, goodsID);
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int k = response.body().getCode();
                if (k == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (k == 200) {
                    view.delSuccess(bean);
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
        // Each null check covers request kinds that were never started on this presenter.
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
