/*
 * Loads a page of records together with a total amount, and the type set at construction picks the
 * endpoint: type 1 queries by user id, any other value queries by machine. Both paths use
 * HttpCallBack, end the loading state, and pass the list that model.getListMode builds from the
 * result and the page number to view.initView, along with the total as text. An empty page shows a
 * message that depends on whether it was the first page.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.RashRecordListByUserId;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MachineCoinListContract;
import com.lt.myapplication.MVP.model.activity.MachineCoinListModel;
import com.lt.myapplication.R;

public class MachineCoinListPresenter implements MachineCoinListContract.Presenter {
    MachineCoinListContract.View view;
    MachineCoinListContract.Model model;
    /**
     * This value is fixed in the constructor and decides which endpoint each getUserCoinList call
     * uses.
     */
    int type;


    public MachineCoinListPresenter(MachineCoinListContract.View view, int type) {
        this.view = view;
        this.model = new MachineCoinListModel();
        this.type = type;
    }


    @Override
    public void getUserCoinList(String pagNum, String pagSize, String UserId) {
        if (type == 1) {
            // Arguments are token, language flag, page number, page size and UserId, all as
            // strings.
            RetrofitClient.getRetrofitApi().getRashRecordListByUserId(GlobalValue.token, LocalManageUtil.IsEnglish(),
                    pagNum, pagSize, UserId).enqueue(new HttpCallBack<RashRecordListByUserId.InfoBean>() {
                @Override
                public void onSuccess(RashRecordListByUserId.InfoBean result, String msg) {
                    view.loadingDismiss();
                    // The total is turned into text by string concatenation before it reaches the
                    // view.
                    view.initView(model.getListMode(result, pagNum), result.getTotalMoney() + "");
                    // An empty list is still passed to the view first. Then page "1" shows
                    // search_finish1 and any later page shows search_finish.
                    if (result.getList().size() == 0) {
                        if ("1".equals(pagNum))
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        else ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }

                }

                @Override
                public void onError(int code, String msg) {
                    // The message that HttpCallBack gives is shown as is, and the loading state
                    // ends.
                    ToastUtils.showLong(msg);
                    view.loadingDismiss();
                }
            });
        } else {
            // On the machine path the same UserId argument is sent in the identifier slot.
            RetrofitClient.getRetrofitApi().getRashRecordListByMachine(GlobalValue.token, LocalManageUtil.IsEnglish(),
                    pagNum, pagSize, UserId).enqueue(new HttpCallBack<RashRecordListByUserId.InfoBean>() {
                @Override
                public void onSuccess(RashRecordListByUserId.InfoBean result, String msg) {
                    view.loadingDismiss();
                    view.initView(model.getListMode(result, pagNum), result.getTotalMoney() + "");
                    // The empty-page toast rules are the same as on the user path.
                    if (result.getList().size() == 0) {
                        if ("1".equals(pagNum))
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        else ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }

                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showLong(msg);
                    view.loadingDismiss();
                }
            });
        }
    }


}
