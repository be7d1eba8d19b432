/*
 * Fetches the operator list for an admin screen in one request. It passes the operate filter with
 * the global token and language flag, and hands the returned list to the view. HttpCallBack
 * delivers either the unwrapped info object or an error code and message. On either path the
 * loading indicator is dismissed, and on error the message is shown.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.OperateBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdminOperateContract;
import com.lt.myapplication.MVP.model.activity.AdminOperateModel;

import java.util.List;

public class AdminOperatePresenter implements AdminOperateContract.Presenter {

    AdminOperateContract.View view;
    /**
     * Built in the constructor but not used by getList.
     */
    AdminOperateContract.Model model;

    public AdminOperatePresenter(AdminOperateContract.View view) {
        this.view = view;
        model = new AdminOperateModel();
    }

    @Override
    public void getList(String operate) {
        RetrofitClient.getRetrofitApi().getOperatorList(GlobalValue.token, LocalManageUtil.IsEnglish(), operate).enqueue(new HttpCallBack<OperateBean.InfoBean>() {
            @Override
            public void onSuccess(OperateBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // The list from the info object is passed to the view directly, without going
                // through the model.
                List<OperateBean.InfoBean.ListBean> list = result.getList();
                view.initView(list);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
