/*
 * Manages the list of account rules and creates new ones. getRuleList pages through
 * getAccountRuleList filtered by name, lets the model turn the result into the view's list, and
 * toasts on an empty page. addNewRules posts a name to addAccountRule and gives the view the id of
 * the rule the server returns. getMenuList reads menu entries from the model. Every success and
 * error callback dismisses the view's loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.AccountRuleList;
import com.lt.Utils.http.retrofit.jsonBean.AddAccountRule;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9SettingContract;
import com.lt.myapplication.MVP.model.activity.Main9SettingModel;
import com.lt.myapplication.R;

import java.util.List;

public class Main9SettingPresenter implements Main9SettingContract.Presenter {
    Main9SettingContract.View view;
    Main9SettingContract.Model model;

    public Main9SettingPresenter(Main9SettingContract.View view) {
        this.view = view;
        model = new Main9SettingModel();
    }

    @Override
    public void getRuleList(String page, String rows, String name) {
        RetrofitClient.getRetrofitApi().getAccountRuleList(GlobalValue.token, LocalManageUtil.IsEnglish(),
                page, rows, name).enqueue(new HttpCallBack<AccountRuleList.InfoBean>() {
            @Override
            public void onSuccess(AccountRuleList.InfoBean result, String msg) {
                view.initView(model.getAccountRuleList(result,page));
                // An empty page "1" shows search_finish1, and an empty later page such as "3"
                // shows search_finish. Loading is dismissed only after the toast.
                if (result.getList().size()==0){
                    if (!"1".equals(page)){
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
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
    public List<String> getMenuList(int type) {
        return model.getMenuList(type);
    }

    @Override
    public void addNewRules(String name) {
        RetrofitClient.getRetrofitApi().addAccountRule(GlobalValue.token, LocalManageUtil.IsEnglish(),
                name).enqueue(new HttpCallBack<AddAccountRule.InfoBean>() {
            @Override
            public void onSuccess(AddAccountRule.InfoBean result, String msg) {
                view.loadingDismiss();
                // The id is read from result.getUmsRule(), so the view receives the id taken from
                // the server's reply rather than anything built locally.
                view.querySuccess(result.getUmsRule().getId());
            }

            @Override
            public void onError(int code, String msg) {
                // On failure querySuccess is not called, so the view gets no id, only the server
                // message.
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }
}
