/*
 * Lists agent users for an audit screen and changes a user's space count. getList fetches one page
 * for an operate value, lets the model shape it and hands the rows to the view. editOperateSpace
 * sends a user id and a new count. Both calls use RetrofitClient's HttpCallBack with the global
 * token and language flag, and show the server message as a toast on error.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwSpaceContract;
import com.lt.myapplication.MVP.model.activity.CwSpaceModel;
import com.lt.myapplication.bean.CwSpaceBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

public class CwSpacePresenter implements CwSpaceContract.Presenter {

    CwSpaceContract.Model model;
    CwSpaceContract.View view;
    public CwSpacePresenter(CwSpaceContract.View view) {
        this.view = view;
        model = new CwSpaceModel();
    }

    @Override
    public void getList(String page, String operate) {
        // page is sent as a string and is also handed to the model on success, which builds the
        // rows from it.
        RetrofitClient.getRetrofitApi().getAgentUserListByAudit(GlobalValue.token, LocalManageUtil.IsEnglish(),page,operate).enqueue(new HttpCallBack<CwSpaceBean.InfoBean>() {
            @Override
            public void onSuccess(CwSpaceBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // The model turns the page result into rows before initView sees them.
                List<CwSpaceBean.InfoBean.ListBean> list = model.getListMode(result, page);
                view.initView(list);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void editOperateSpace(int userId, int spaceNum, String token) {
        // userId and spaceNum go to the server as ints, and the request carries GlobalValue.token.
        RetrofitClient.getRetrofitApi().editOperateSpaceByAgent(GlobalValue.token, LocalManageUtil.IsEnglish(),userId,spaceNum).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {

                // On success the view's querySuccess runs first, then the server message is shown.
                view.querySuccess();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
