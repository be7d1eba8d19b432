/*
 * Drives a screen that lists agent users by audit status and records a decision on one
 * application. getUserList fetches a page filtered by operStatus. The model converts that page for
 * view.initView, and empty pages are toasted as on the other list screens. saveChoose sends the
 * chosen status, application id and account detail, and calls view.success only when the server
 * accepts them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.UserListByAudit;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main14GeneralContract;
import com.lt.myapplication.MVP.model.activity.Main14GeneralModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TotalBean;

public class Main14GeneralPresenter implements Main14GeneralContract.Presenter {
    Main14GeneralContract.View view;
    Main14GeneralContract.Model model;
    public Main14GeneralPresenter(Main14GeneralContract.View view) {
        this.view=view;
        model=new Main14GeneralModel();
    }

    @Override
    public void getUserList(String page, String rows, String operStatus) {
        // operStatus filters the list here. In saveChoose the same name carries the status to
        // apply.
        RetrofitClient.getRetrofitApi().getAgentUserListByAudit(GlobalValue.token, LocalManageUtil.IsEnglish(),page,rows,operStatus).enqueue(new HttpCallBack<UserListByAudit.InfoBean>() {
            @Override
            public void onSuccess(UserListByAudit.InfoBean result, String msg) {
                // The page goes to the model so it can build the list with the page number in
                // view.
                view.initView(model.getAccountRuleList(result,page));
                if(result.getList().size()==0)
                {
                    // Page "1" with no rows shows search_finish1; any later page shows
                    // search_finish.
                    if(!"1".equals(page))
                    {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }else
                    {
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
    public void saveChoose(String operStatus, int applyId, String accountDetail) {
        // applyId selects the application; accountDetail is sent as given, without a check for
        // null or empty.
        RetrofitClient.getRetrofitApi().setUserAccountById(GlobalValue.token, LocalManageUtil.IsEnglish(),operStatus,applyId,accountDetail)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        // No toast is shown on success, so the view's success callback alone tells
                        // the user the choice was saved.
                        view.success();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the server's message is shown, and the view is not told that
                        // the save failed.
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                    }
                });

    }
}
