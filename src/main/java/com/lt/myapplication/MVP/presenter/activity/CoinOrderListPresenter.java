/*
 * Loads one page of cash orders for a machine code and record id, passes the model-built list to
 * the view, and then closes the loading indicator. An empty result list still reaches initView and
 * is followed by a toast that depends on whether it was the first page.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.RashOrderListByMachine;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CoinOrderListContract;
import com.lt.myapplication.MVP.model.activity.CoinOrderListModel;
import com.lt.myapplication.R;

public class CoinOrderListPresenter implements CoinOrderListContract.Presenter {
    CoinOrderListContract.Model model;
    CoinOrderListContract.View view;

    public CoinOrderListPresenter(CoinOrderListContract.View view) {
        this.view = view;
        model = new CoinOrderListModel();
    }

    @Override
    public void getOrderList(String page, String rows, String machineCode, String recordId) {

        // page, rows, machineCode and recordId are passed through unchanged after the token and
        // language flag.
        RetrofitClient.getRetrofitApi().getRashOrderListByMachine(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                page,
                rows,
                machineCode,
                recordId
        ).enqueue(new HttpCallBack<RashOrderListByMachine.InfoBean>() {
            @Override
            public void onSuccess(RashOrderListByMachine.InfoBean result, String msg) {
                // initView runs before loadingDismiss and before the empty check, so the view
                // always receives the model's list for this page.
                view.initView(
                        model.getListMode(result,page));
                view.loadingDismiss();
                // Checks result's own list. A page of exactly "1" shows search_finish1, and any
                // other page shows search_finish.
                if (result.getList().size() == 0) {
                    if ("1".equals(page)) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error the view's list is left as it was; only the message is shown.
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
