/*
 * Loads which shelves a goods item already has for a model and state, and saves a new shelf
 * assignment. Each request is kept in a field so Cancel can abort whichever calls are still
 * pending. Both callbacks treat a null body like a timeout, a 401 code as an expired session that
 * opens the login screen, and 200 as success. The loading indicator is dismissed on every path.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.GoodsAddShelfContract;
import com.lt.myapplication.MVP.model.activity.GoodsAddShelfMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TasteGoodsBean;
import com.lt.myapplication.json_bean.TotalBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsAddShelfPresenter implements GoodsAddShelfContract.Presenter
{
    GoodsAddShelfContract.Model model;
    GoodsAddShelfContract.View view;

    public GoodsAddShelfPresenter(GoodsAddShelfContract.View view) {
        this.view=view;
        model=new GoodsAddShelfMode();
    }
    /**
     * Last list request started; a later getShelfList overwrites it, so Cancel reaches only the
     * newest one.
     */
    Call<TasteGoodsBean> shelfListCall;
    @Override
    public void getShelfList(int modelId, int goodsId, String stateId,String isLocal) {
        // goodsId is sent as text here ("" + 12 gives "12"), while saveShelfGoods sends it as an
        // int.
        shelfListCall = RetrofitApi.getRequestInterface().getTasteListByModelIdAndGoodsId(GlobalValue.token,
                LocalManageUtil.IsEnglish(), modelId, ""+goodsId, stateId, isLocal);
        shelfListCall.enqueue(new Callback<TasteGoodsBean>() {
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
                    // The whole response body goes to the view, not just its list.
                    view.setHasShelf(response.body());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TasteGoodsBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
    Call<TotalBean> saveShelfCall;
    @Override
    public void saveShelfGoods(int modelId, int goodsId, String stateId,String hdrl, String shelvesIds) {
        // hdrl and shelvesIds are passed through unchanged; this presenter does not check or split
        // them.
        saveShelfCall = RetrofitApi.getRequestInterface().setShelvesByModelIdAndGoodsIdAndTasteId(GlobalValue.token,
                LocalManageUtil.IsEnglish(),modelId,goodsId,stateId,hdrl,shelvesIds);
        saveShelfCall.enqueue(new Callback<TotalBean>() {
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
                    // On success the view is told to leave the screen first; the server message
                    // below is still shown afterwards.
                    view.backActivity();
                }
                // Runs for every non-null body, so a 401 shows the logout text and then the server
                // message, and any other code shows only the server message.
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
        // Each field is null until its first request. Cancelling a finished call has no effect,
        // and Retrofit reports a cancelled pending call through onFailure, which then shows the
        // timeout text.
        if (null!=shelfListCall){
            shelfListCall.cancel();
        }
        if (null!=saveShelfCall){
            saveShelfCall.cancel();
        }
    }
}
