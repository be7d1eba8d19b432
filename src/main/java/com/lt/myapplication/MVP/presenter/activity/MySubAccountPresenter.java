/*
 * Loads one page of the current account's sub-account rule list through RetrofitClient and
 * HttpCallBack. The model converts the result together with the page string into data for the
 * view's initView. When a page comes back empty, a toast tells the user that nothing more was
 * found, with different text for the first page and for later pages.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.AccountRuleListByUserId;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MySubAccountContract;
import com.lt.myapplication.MVP.model.activity.MySubAccountModel;
import com.lt.myapplication.R;

public class MySubAccountPresenter implements MySubAccountContract.Presenter {

    MySubAccountContract.View view;
   MySubAccountContract.Model model;
    public MySubAccountPresenter(MySubAccountContract.View view){
       this.view=view;
       model = new MySubAccountModel();
    }

    @Override
    public void getUserList(final String page,String rows) {
        RetrofitClient.getRetrofitApi().getAccountRuleListByUserId(GlobalValue.token, LocalManageUtil.IsEnglish(),page,rows).enqueue(new HttpCallBack< AccountRuleListByUserId.InfoBean>() {
            @Override
            public void onSuccess(AccountRuleListByUserId.InfoBean result, String msg) {
              // initView runs before the emptiness check, so even an empty page reaches the view.
              // An empty page "1" then shows search_finish1, while an empty page "2" shows
              // search_finish.
              view.initView(model.getAccountRuleList(result,page));
                if (result.getList().size() == 0) {
                    if (!"1".equals(page)) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
               view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is shown; the numeric code is not checked.
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }
}
