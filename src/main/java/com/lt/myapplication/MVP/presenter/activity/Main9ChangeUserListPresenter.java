/*
 * Drives a screen that lists the accounts attached to a rule and changes which accounts are linked
 * to it. getData fetches one page through getAccountUserListByRuleId, hands the result and the
 * page number to the model to build the list the view shows, and toasts when the page comes back
 * empty. upData sends the rule id, the ifBind value and the account ids to addAccountRuleUser and
 * notifies the view on success. Both requests are asynchronous, and both the success and the error
 * callbacks dismiss the view's loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9ChangeUserListContract;
import com.lt.myapplication.MVP.model.activity.Main9ChangeUserListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

public class Main9ChangeUserListPresenter implements Main9ChangeUserListContract.Presenter {

    Main9ChangeUserListContract.Model model;
    Main9ChangeUserListContract.View view;

    public Main9ChangeUserListPresenter(Main9ChangeUserListContract.View view) {
        this.view = view;
        // The model is built here rather than passed in, so getJson and the list conversion both
        // go to a Main9ChangeUserListModel.
        model = new Main9ChangeUserListModel();
    }

    @Override
    public void upData(int dataId,String ifBind,String accountIds) {
        RetrofitClient.getRetrofitApi().addAccountRuleUser(GlobalValue.token, LocalManageUtil.IsEnglish(),
                dataId, ifBind, accountIds).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // querySuccess is reached only when the server accepts the change; on error the
                // view gets the server message as a toast and no success call.
                view.querySuccess();
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public TotalBean getJson(List<AccountUserListByRuleId.InfoBean.ListBean> getData) {
        // Makes no network call: the model alone turns the given entries into a TotalBean, on the
        // caller's thread.
        return model.getJson(getData);
    }

    @Override
    public void getData(String page, String jqbh, int id) {
        RetrofitClient.getRetrofitApi().getAccountUserListByRuleId(GlobalValue.token, LocalManageUtil.IsEnglish(),
                page, jqbh, id,"").enqueue(new HttpCallBack<AccountUserListByRuleId.InfoBean>() {
            @Override
            public void onSuccess(AccountUserListByRuleId.InfoBean result, String msg) {
                view.initView(model.getAccountRuleList(result,page));
                // An empty page ends the paging. If page "1" is empty, search_finish1 is shown; an
                // empty later page such as "3" shows search_finish. "1".equals(page) is written
                // this way round so that a null page counts as a later page instead of throwing.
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
