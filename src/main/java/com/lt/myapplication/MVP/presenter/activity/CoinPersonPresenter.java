/*
 * Fetches the cash-user list for an operate value and hands it to the view. getUserList sends the
 * stored GlobalValue.token and the LocalManageUtil.IsEnglish() flag, and the HttpCallBack either
 * passes the InfoBean to view.initView or toasts the server message. Both outcomes close the
 * view's loading indicator, so the view is expected to show it before calling.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.CashUserListByOperate;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CoinPersonContract;
import com.lt.myapplication.MVP.model.activity.CoinPersonModel;

public class CoinPersonPresenter implements CoinPersonContract.Presenter {
    CoinPersonContract.View view;
    CoinPersonContract.Model model;
    public CoinPersonPresenter(CoinPersonContract.View view) {
        this.view = view;
        model=new CoinPersonModel();
    }

    @Override
    public void getUserList(String operate) {
        // The request runs asynchronously and this method returns before either callback fires; no
        // Call is kept in a field, so nothing here can cancel it.
        RetrofitClient.getRetrofitApi().getCashUserListByOperate(GlobalValue.token, LocalManageUtil.IsEnglish(),
                operate)
                .enqueue(new HttpCallBack<CashUserListByOperate.InfoBean>() {
                    @Override
                    public void onSuccess(CashUserListByOperate.InfoBean result, String msg) {
                        view.initView(result);
                        view.loadingDismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                    }
                });
    }
}
