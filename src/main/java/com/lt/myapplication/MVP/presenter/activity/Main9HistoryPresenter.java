/*
 * Loads pages of history rule records for a screen and picks the endpoint from the pos given at
 * construction. getMachineList sends the page and the two filter strings to getHistoryRuleList
 * when pos is 0, and to getHistoryRuleListByUserId otherwise. Both success callbacks dismiss
 * loading first, pass the result and the page to the model's getMenuList1 to build what the view
 * shows, and toast when the page is empty. upDataMachine only satisfies the contract and sends
 * nothing.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.HistoryRuleList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9HistoryContract;
import com.lt.myapplication.MVP.model.activity.Main9HistoryModel;
import com.lt.myapplication.R;

public class Main9HistoryPresenter implements Main9HistoryContract.Presenter {
    Main9HistoryContract.View view;
    Main9HistoryContract.Model model;
    /**
     * Set once in the constructor. 0 selects the general history list, and any other value, such
     * as 1, selects the by-user list.
     */
    int pos;

    public Main9HistoryPresenter(Main9HistoryContract.View view,int pos) {
        this.view = view;
        model = new Main9HistoryModel();
        this.pos=pos;
    }

    @Override
    public void upDataMachine(int id, String ids) {
        // Intentionally does nothing here.
    }

    @Override
    public void getMachineList(String page, String jqbh, String bcbh) {
        // Both branches take the same arguments and handle the reply the same way; only the
        // endpoint differs.
        if (pos == 0) {
            RetrofitClient.getRetrofitApi().getHistoryRuleList(GlobalValue.token, LocalManageUtil.IsEnglish(),
                    page, jqbh, bcbh).enqueue(new HttpCallBack<HistoryRuleList.InfoBean>() {
                @Override
                public void onSuccess(HistoryRuleList.InfoBean result, String msg) {
                    view.loadingDismiss();
                    view.initView(model.getMenuList1(result, page));
                    // Example: an empty reply for page "1" shows search_finish1, and an empty
                    // reply for page "2" shows search_finish, which marks that paging has run out.
                    if (result.getList().size() == 0) {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // initView is not called on failure, so the view gets no new data; the user
                    // sees only the server message.
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });
        } else {
            RetrofitClient.getRetrofitApi().getHistoryRuleListByUserId(GlobalValue.token, LocalManageUtil.IsEnglish(),
                    page, jqbh, bcbh).enqueue(new HttpCallBack<HistoryRuleList.InfoBean>() {
                @Override
                public void onSuccess(HistoryRuleList.InfoBean result, String msg) {
                    view.loadingDismiss();
                    view.initView(model.getMenuList1(result, page));
                    if (result.getList().size() == 0) {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });
        }
    }
}
