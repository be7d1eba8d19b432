/*
 * Searches a paged user list by username and exposes the model's menu entries. getUserList sends
 * its request asynchronously with the global token and language flag. It then hands the model's
 * rows and the searched username to the view, and toasts when a page is empty. getMenuList is
 * answered locally by the model.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9AddUserContract;
import com.lt.myapplication.MVP.model.activity.Main9AddUserModel;
import com.lt.myapplication.R;

import java.util.List;

public class Main9AddUserPresenter implements Main9AddUserContract.Presenter {
    Main9AddUserContract.View view;
    Main9AddUserContract.Model model;

    public Main9AddUserPresenter(Main9AddUserContract.View loginView) {
        this.view = loginView;
        model = new Main9AddUserModel();
    }

    @Override
    public void getUserList(String page, String rows,String username) {
        // The final argument is always sent as an empty string from here.
        RetrofitClient.getRetrofitApi().getAccountUserList(GlobalValue.token, LocalManageUtil.IsEnglish(), page,rows,username,"").enqueue(new HttpCallBack<YlUserListBean.InfoBean>() {
            @Override
            public void onSuccess(YlUserListBean.InfoBean result,String msg) {
                view.loadingDismiss();
                // The username is passed back to the view unchanged, along with the rows.
                view.setList(model.setOrderListData(result,page),username);
                if (result.getList().size()==0){
                    // An empty page "1" gives search_finish1, and any other empty page gives
                    // search_finish. result and its list must be non-null.
                    if (!"1".equals(page)){
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void upData(int ruleId, String operType, String ruleJson) {
    }

    @Override
    public List<String> getMenuList(int type) {
        // This is a local lookup in the model; no request is made.
        return model.getMenuList(type);
    }
}
