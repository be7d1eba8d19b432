/*
 * Loads a paged list of account users, and lets the view bind a mid and tid to a user or delete a
 * user. Each method sends the session token and language flag with its own arguments through the
 * shared Retrofit API. The result comes back through onSuccess with the decoded result or through
 * onError with a code and message. Success calls a view method that updates the screen, error
 * shows the message as a toast, and both dismiss the loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.FzUserListContract;
import com.lt.myapplication.MVP.model.activity.FzUserListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TotalBean;

public class FzUserListPresenter implements FzUserListContract.Presenter {
    FzUserListContract.View view;
    /**
     * Model that turns each received page into the list handed to the view; it is created in the
     * constructor, so it is never null here.
     */
    FzUserListContract.Model model;

    public FzUserListPresenter(FzUserListContract.View view) {
        this.view=view;
        model=new FzUserListModel();
    }

    @Override
    public void getUserList(String page, String rows, String username, String isAccount) {
        RetrofitClient.getRetrofitApi().getAccountUserList(GlobalValue.token,
                LocalManageUtil.IsEnglish(),page,rows,username,isAccount).enqueue(new HttpCallBack<YlUserListBean.InfoBean>() {
            @Override
            public void onSuccess(YlUserListBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // The view gets the model's list for this page even when the page came back empty;
                // the toast below only explains the empty result.
                view.setList(model.setOrderListData(result,page));
                if (result.getList().size() == 0) {
                    // page is compared as text, so only exactly "1" counts as the first page; an
                    // empty first page shows search_finish1, and an empty page "2" or "01" shows
                    // search_finish.
                    if (!("1".equals(page))) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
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
    public void editMidByUserId(int userId, String mid, String tid, YlUserListBean.InfoBean.ListBean listBean) {
        RetrofitClient.getRetrofitApi().editMidByUserId(GlobalValue.token,
                LocalManageUtil.IsEnglish(),userId,mid,tid)
                .enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // The same mid, tid and row that were passed in are handed back, so the view can
                // update that row without reloading the list.
                view.addSuccess(mid,tid,listBean);
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void delAccount(int userId, YlUserListBean.InfoBean.ListBean infoBean) {
        RetrofitClient.getRetrofitApi().delAccountUser(GlobalValue.token,
                LocalManageUtil.IsEnglish(),userId)
                .enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // The server's own message is shown on success, before the view removes the row.
                ToastUtils.showLong(msg);
                view.delSuccess(infoBean);
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }
}
