/*
 * Loads pages of accounts that belong to one rule, filtered by jqbh, for a list screen. getData
 * passes the page, the rows, the rule id and the filter to getAccountUserListByRuleId. It then
 * lets the model build the view's list from the result and the page, toasts when the page is
 * empty, and finally dismisses the loading indicator. On error it toasts the server message and
 * dismisses loading as well.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9RuleListContract;
import com.lt.myapplication.MVP.model.activity.Main9RuleListModel;
import com.lt.myapplication.R;

public class Main9RoleListPresenter implements Main9RuleListContract.Presenter {
    Main9RuleListContract.View view;
    Main9RuleListContract.Model model;

    public Main9RoleListPresenter(Main9RuleListContract.View view) {
        this.view = view;
        model = new Main9RuleListModel();
    }

    @Override
    public void getData(String page, String rows, int id, String jqbh) {
        RetrofitClient.getRetrofitApi().getAccountUserListByRuleId(GlobalValue.token, LocalManageUtil.IsEnglish(),
                page, rows, id, jqbh).enqueue(new HttpCallBack<AccountUserListByRuleId.InfoBean>() {
            @Override
            public void onSuccess(AccountUserListByRuleId.InfoBean result, String msg) {
                view.initView(model.getAccountRuleList(result,page));
                // This check runs after initView, so the view is still given the empty page before
                // the toast. Page "1" shows search_finish1, and any later page shows
                // search_finish.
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

}
