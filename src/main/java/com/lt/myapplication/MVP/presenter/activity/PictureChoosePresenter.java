/*
 * Loads the resource type list from the server into PictureChooseMode, then lets the
 * PictureChooseContract view read menus and tab titles from that model. The success callback fills
 * the model with initDate before calling view.initView. As a result, getMenus and getTabTitle
 * return server-derived data from initView onward.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.util.SparseArray;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.PictureChooseContract;
import com.lt.myapplication.MVP.model.activity.PictureChooseMode;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.List;

import retrofit2.Call;

public class PictureChoosePresenter implements PictureChooseContract.Presenter {
    PictureChooseContract.View view;
    PictureChooseContract.Model model;
    Call<OrderBean> responseBodyCall;

    public PictureChoosePresenter(PictureChooseContract.View view) {
        this.view = view;
        this.model = new PictureChooseMode();
    }

    @Override
    public SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> getMenus() {
        // Delegates straight to the model, so the result depends on whether initDate has run.
        return model.getMenus();
    }

    @Override
    public String[] getTabTitle() {
        return model.getTitleData();
    }

    @Override
    public void getResourceTypeList() {
        RetrofitClient.getRetrofitApi().getResourceTypeList(GlobalValue.token,
                LocalManageUtil.IsEnglish())
                .enqueue(new HttpCallBack<ResourceTypeList.InfoBean>() {
                    @Override
                    public void onSuccess(ResourceTypeList.InfoBean result, String msg) {
                        // Loading closes before the model is filled, and initView is called only
                        // after the model is filled.
                        view.loadingDismiss();
                        model.initDate(result);
                        view.initView();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the model is not touched and initView is not called, so the
                        // view keeps whatever the model already held.
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
