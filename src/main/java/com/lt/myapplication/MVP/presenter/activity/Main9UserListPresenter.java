/*
 * Loads pages of accounts linked to one rule for a user list screen; getMachineList calls
 * getAccountUserListByRuleId with the page, the rows, the rule id and a criteria string. The model
 * builds the view's list from the result and the page, a toast appears when the page is empty, and
 * loading is then dismissed. getMenuList is a synchronous read from the model.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9UserListContract;
import com.lt.myapplication.MVP.model.activity.Main9UserListModel;
import com.lt.myapplication.R;

import java.util.List;

public class Main9UserListPresenter implements Main9UserListContract.Presenter {
    Main9UserListContract.View view;
    Main9UserListContract.Model model;

    public Main9UserListPresenter(Main9UserListContract.View view) {
        this.view = view;
        model = new Main9UserListModel();
    }

    @Override
    public void getMachineList(String page, String rows, int id, String criteria) {
        RetrofitClient.getRetrofitApi().getAccountUserListByRuleId(GlobalValue.token, LocalManageUtil.IsEnglish(),
                page, rows, id, criteria).enqueue(new HttpCallBack<AccountUserListByRuleId.InfoBean>() {
            @Override
            public void onSuccess(AccountUserListByRuleId.InfoBean result, String msg) {
                view.initView(model.getAccountRuleList(result,page));
                // An empty page "1" shows search_finish1, and an empty later page such as "2"
                // shows search_finish.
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

                // The error path toasts the server message before dismissing loading, and it never
                // calls initView.
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public List<String> getMenuList(int type) {
        return model.getMenuList(type);
    }

}
