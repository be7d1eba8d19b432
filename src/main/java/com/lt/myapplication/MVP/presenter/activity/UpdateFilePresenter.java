/*
 * Loads the resource type list and exposes it as tab titles and per-tab menus held in
 * UpdateFileMode. getResourceTypeList stores the result in the model with initDate before calling
 * view.initView. That order means any getMenus or getTabTitle call made during initView sees the
 * new data. Called before the load finishes, those getters return whatever the model held before.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.util.SparseArray;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.UpdateFileContract;
import com.lt.myapplication.MVP.model.activity.UpdateFileMode;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.List;

import retrofit2.Call;

public class UpdateFilePresenter implements UpdateFileContract.Presenter {

    UpdateFileContract.View view;
    UpdateFileContract.Model model;
    Call<OrderBean> responseBodyCall;

    public UpdateFilePresenter(UpdateFileContract.View view) {
        this.view=view;
        model=new UpdateFileMode();
    }

    @Override
    public SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> getMenus() {
       // The SparseArray is keyed by int, and each entry is a list of resource items. The keys are
       // whatever initDate chose when it filled the model.
       return model.getMenus();
    }


    @Override
    public String[] getTabTitle() {
        return model.getTitleData();
    }

    @Override
    public void getResourceTypeList() {
        RetrofitClient.getRetrofitApi().getResourceTypeList(GlobalValue.token, LocalManageUtil.IsEnglish()).enqueue(new HttpCallBack<ResourceTypeList.InfoBean>() {
            @Override
            public void onSuccess(ResourceTypeList.InfoBean result, String msg) {
                view.loadingDismiss();
                // Must run before initView, because the view builds its tabs and menus from this
                // model data.
                model.initDate(result);
                view.initView();
            }

            @Override
            public void onError(int code, String msg) {

                // On failure the model is left untouched and initView is not called, so no tabs
                // are built.
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }



}
