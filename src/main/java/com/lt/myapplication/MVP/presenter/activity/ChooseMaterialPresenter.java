/*
 * Loads the shelf list of a template for the material-choosing screen. getShelfList sends a
 * Retrofit request, converts a code-200 reply through ChooseMaterialMode, and hands the list to
 * the view. Every outcome ends in view.loadingDismiss. Cancel aborts only the call stored most
 * recently.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.lt.Utils.ToastUtil;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChooseMaterialContract;
import com.lt.myapplication.MVP.model.activity.ChooseMaterialMode;
import com.lt.myapplication.R;
import com.lt.myapplication.base.MyApplication;
import com.lt.myapplication.json_bean.ShelfMessListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseMaterialPresenter implements ChooseMaterialContract.Presenter {
    /**
     * Holds only the latest request; a second getShelfList overwrites it, so Cancel can no longer
     * reach the first.
     */
    Call<ShelfMessListBean> responseBodyCall;
    ChooseMaterialContract.View view;
    ChooseMaterialContract.Model model;

    public ChooseMaterialPresenter(ChooseMaterialContract.View view) {
        this.view = view;
        model = new ChooseMaterialMode();
    }

    /*
     * 获取模板货道列表
     * */
    @Override
    public void getShelfList(int modelId) {
        responseBodyCall = RetrofitApi.getRequestInterface().getShelvesListByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, "");
        responseBodyCall.enqueue(new Callback<ShelfMessListBean>() {
            @Override
            public void onResponse(Call<ShelfMessListBean> call, Response<ShelfMessListBean> response) {
                // Retrofit gives a null body for unsuccessful HTTP replies or empty content, and
                // the generic timeout text is shown for both.
                if (response.body() == null) {
                    ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                // A non-200 code shows the server's own message and the view keeps its old list.
                if (response.body().getCode() == 200) {
                    List<ShelfMessListBean.InfoBean.ListBean> bean = model.getAllShelf(response.body());
                    view.setHasShelf(bean);
                } else {
                    ToastUtil.showLong(MyApplication.getContext(), response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ShelfMessListBean> call, Throwable throwable) {
                // Retrofit also reports a cancelled call here, so after Cancel the toast and
                // loadingDismiss still run.
                ToastUtil.showLong(MyApplication.getContext(), MyApplication.getContext().getText(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        // Null until getShelfList has been called once.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
