/*
 * Loads the shelves for a given model id and gives them, converted by ChooseAddGoodsMode, to the
 * view. The pending call is kept in a field so Cancel can abort it. A null body and a network
 * failure both toast error_time, 401 sends the user to LoginActivity, and any other non-200 code
 * toasts the server's message. Each path dismisses the loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChooseAddGoodsContract;
import com.lt.myapplication.MVP.model.activity.ChooseAddGoodsMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ShelfMessListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseAddGoodsPresenter implements ChooseAddGoodsContract.Presenter {
    ChooseAddGoodsContract.View view;
    ChooseAddGoodsContract.Model model;

    public ChooseAddGoodsPresenter(ChooseAddGoodsContract.View view) {
        this.view = view;
        this.model = new ChooseAddGoodsMode();
    }

    /**
     * Holds only the latest getShelfList call. Starting another load replaces it, so Cancel then
     * aborts only the newer one.
     */
    Call<ShelfMessListBean> responseBodyCall;

    @Override
    public void Cancel() {
        // Null until getShelfList has first run, so calling Cancel earlier does nothing.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }

    @Override
    public void getShelfList(final int modelId) {
        // The model id is sent with two empty strings as the last two arguments.
        responseBodyCall = RetrofitApi.getRequestInterface()
                .getShelvesListByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, "", "");
        responseBodyCall.enqueue(new Callback<ShelfMessListBean>() {
            @Override
            public void onResponse(Call<ShelfMessListBean> call, Response<ShelfMessListBean> response) {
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
                }else if (code == 200) {
                    // The raw body goes through the model first, and the view receives whatever
                    // getAllShelf returns.
                    view.setHasShelf(model.getAllShelf(response.body()));
                } else {
                    // Codes other than 200 and 401 surface the server's own message.
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }
            @Override
            public void onFailure(Call<ShelfMessListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
}
