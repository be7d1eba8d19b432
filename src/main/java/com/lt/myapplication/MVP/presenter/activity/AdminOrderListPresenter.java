/*
 * Loads paged admin order or agent lists and shows them in one view. Two request methods differ
 * only in endpoint and in the extra operate filter sent by getOperateListByAgent. Both send the
 * global token, language flag, page, rows and paymentStatus. On success the result goes through
 * AdminOrderListModel.getListMode with the page string before initView receives it. On error the
 * loading indicator is dismissed and the server message is shown.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.OperateListBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdminOrderListContract;
import com.lt.myapplication.MVP.model.activity.AdminOrderListModel;

import java.util.List;

public class AdminOrderListPresenter implements AdminOrderListContract.Presenter {

    AdminOrderListContract.View view;
    AdminOrderListContract.Model model;

    public AdminOrderListPresenter(AdminOrderListContract.View view) {
        this.view = view;
        model = new AdminOrderListModel();
    }

    /**
     * Fetches agent users through the admin endpoint. page and paymentStatus are passed to the
     * server as strings, unchanged.
     */
    @Override
    public void getList(String page, String rows, String paymentStatus) {
        RetrofitClient.getRetrofitApi().getAgentUserListByAdmin(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, paymentStatus).enqueue(new HttpCallBack<OperateListBean.InfoBean>() {
            @Override
            public void onSuccess(OperateListBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // The model gets the same page string as the request, so its output matches the
                // page that was asked for.
                List<OperateListBean.InfoBean.ListBean> listMode = model.getListMode(result, page);
                view.initView(listMode);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Same callbacks as getList, but the endpoint is queried by agent and also filtered by
     * operate.
     */
    @Override
    public void getOperateListByAgent(String page, String rows, String operate, String paymentStatus) {
        RetrofitClient.getRetrofitApi().getOperateListByAgent(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, operate, paymentStatus).enqueue(new HttpCallBack<OperateListBean.InfoBean>() {
            @Override
            public void onSuccess(OperateListBean.InfoBean result, String msg) {
                view.loadingDismiss();
                List<OperateListBean.InfoBean.ListBean> listMode = model.getListMode(result, page);
                view.initView(listMode);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
