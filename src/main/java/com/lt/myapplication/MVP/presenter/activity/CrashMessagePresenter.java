/*
 * Loads one page of sales-order detail rows for a query map and shapes them through
 * CrashMessageModel. getUserList posts token, language flag, page, rows and mapList. On success
 * the model's getListMode turns the InfoBean into view data using the page number, and
 * view.initView receives that. On failure only the server message is toasted.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.SaleStaticMessageListBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CrashMessageContract;
import com.lt.myapplication.MVP.model.activity.CrashMessageModel;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

import retrofit2.Call;

public class CrashMessagePresenter implements CrashMessageContract.Presenter {
    CrashMessageContract.View view;
    Call<TotalBean> modeListBeanCall;
    CrashMessageContract.Model model;

    public CrashMessagePresenter(CrashMessageContract.View view) {
        this.view = view;
        model = new CrashMessageModel();
    }

    /**
     * page is final because the anonymous callback reads it later, after this method has returned,
     * to hand it to getListMode.
     */
    @Override
    public void getUserList(final String page, String rows, Map<String, Object> mapList) {
        RetrofitClient.getRetrofitApi()
                .getSalesOrderDetailListBySourceByAgent(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows,
                        mapList)
                .enqueue(new HttpCallBack<SaleStaticMessageListBean.InfoBean>() {
                    @Override
                    public void onSuccess(SaleStaticMessageListBean.InfoBean result, String msg) {
                        // The indicator is closed first, so it is already gone when the list is
                        // rendered.
                        view.loadingDismiss();
                        view.initView(model.getListMode(result, page));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
