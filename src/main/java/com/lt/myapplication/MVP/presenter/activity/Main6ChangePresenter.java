/*
 * Loads one maintenance record and saves edited solution text for it. Both calls pass maintainId
 * and isLocal along with the token and language flag, enqueue the request and return at once. The
 * callbacks dismiss the view's loading indicator, and errors show the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main6ChangeContract;
import com.lt.myapplication.MVP.model.activity.Main6ChangeModel;
import com.lt.myapplication.json_bean.TotalBean;

public class Main6ChangePresenter implements Main6ChangeContract.Presenter {
    Main6ChangeContract.View view;
    Main6ChangeContract.Model model;

    public Main6ChangePresenter(Main6ChangeContract.View view) {
        this.view = view;
        this.model = new Main6ChangeModel();
    }

    @Override
    public void getUserList(String maintainId, String isLocal) {
        RetrofitClient.getRetrofitApi().getMaintainOrderDetailById(GlobalValue.token, LocalManageUtil.IsEnglish(), maintainId, "",isLocal)
                .enqueue(new HttpCallBack<MaintainOrderListXq.InfoBean>() {
                    @Override
                    public void onSuccess(MaintainOrderListXq.InfoBean result, String msg) {
                        view.initView(model.getListMode(result));
                        view.loadingDismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                    }
                });
    }

    @Override
    public void saveChange(String maintainId, String solveContent, String isLocal) {
        RetrofitClient.getRetrofitApi().editMaintainDetailById(GlobalValue.token, LocalManageUtil.IsEnglish(), maintainId, solveContent,isLocal)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        view.Successfull();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                    }
                });
    }

    @Override
    public void Cancel() {

    }
}
