/*
 * Requests the list of SMS-count entries for an operate value and gives the list inside the
 * response to the view. The call goes through RetrofitClient with the global token and language
 * flag. On failure it hides the loading indicator and shows the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.OperateMsgBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwOperateMsgContract;
import com.lt.myapplication.MVP.model.activity.CwOperateMsgModel;

import java.util.List;

public class CwOperateMsgPresenter implements CwOperateMsgContract.Presenter {

    CwOperateMsgContract.Model model;
    CwOperateMsgContract.View view;

    public CwOperateMsgPresenter(CwOperateMsgContract.View view) {
        this.view = view;
        model = new CwOperateMsgModel();
    }

    @Override
    public void getList(String operate) {
        RetrofitClient.getRetrofitApi().getSmsInfoNumList(GlobalValue.token, LocalManageUtil.IsEnglish(),operate).enqueue(new HttpCallBack<OperateMsgBean.InfoBean>() {
            @Override
            public void onSuccess(OperateMsgBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // Only the inner list reaches initView; the other InfoBean fields are dropped. A
                // null list is passed on unchanged.
                List<OperateMsgBean.InfoBean.ListBean> list = result.getList();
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
