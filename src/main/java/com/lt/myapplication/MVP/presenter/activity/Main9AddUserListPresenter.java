/*
 * Uploads a rule's user set and builds the JSON body for it. getJson has the model turn the chosen
 * list and a count into a TotalBean synchronously. upData sends ruleJson with the rule id and
 * operation type asynchronously. On success it only notifies the view and ignores the body. Both
 * callbacks dismiss the loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9AddUserListContract;
import com.lt.myapplication.MVP.model.activity.Main9AddUserListModel;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

public class Main9AddUserListPresenter implements Main9AddUserListContract.Presenter {
    Main9AddUserListContract.View view;
    Main9AddUserListContract.Model model;

    public Main9AddUserListPresenter(Main9AddUserListContract.View loginView) {
        this.view = loginView;
        model = new Main9AddUserListModel();
    }

    @Override
    public void upData(int ruleId, String operType, String ruleJson) {
        RetrofitClient.getRetrofitApi().addAccountRuleUser(GlobalValue.token, LocalManageUtil.IsEnglish(), ruleId,operType,ruleJson).enqueue(new HttpCallBack<TotalBean>(){
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.querySuccess();
            }

            @Override
            public void onError(int code, String msg) {
                // Here the toast comes before the indicator is dismissed; both steps run on error.
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }
    @Override
    public TotalBean getJson(List<YlUserListBean.InfoBean.ListBean> getData, int num){
        // No request is made; the model builds the bean from the list and num.
        return model.getJson(getData,num);
    }
}
