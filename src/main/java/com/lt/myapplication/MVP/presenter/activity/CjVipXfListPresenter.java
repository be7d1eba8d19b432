/*
 * Loads one page of consumption records for a card number and hands the model-processed list to
 * the view. Results arrive through HttpCallBack, and the loading indicator is closed first on both
 * paths. An empty page produces only a toast and leaves the view untouched.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.VipConsumptionBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CjVipXfListContract;
import com.lt.myapplication.MVP.model.activity.CjVipXfListModel;
import com.lt.myapplication.R;

import java.util.List;

public class CjVipXfListPresenter implements CjVipXfListContract.Presenter {
    CjVipXfListContract.Model model;
    CjVipXfListContract.View view;

    public CjVipXfListPresenter(CjVipXfListContract.View view) {
        this.view = view;
        model = new CjVipXfListModel();
    }

    @Override
    public void getList(String page, String cardNum) {
        // Sends the page and card number with a fixed "10" between them. page stays a string
        // because it is compared with "1" below.
        RetrofitClient.getRetrofitApi().getOrderListByCardNum(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                page,
                "10",
                cardNum
        ).enqueue(new HttpCallBack<VipConsumptionBean.InfoBean>() {
            @Override
            public void onSuccess(VipConsumptionBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // The emptiness check uses the list returned by model.getListMode(result, page),
                // not result's own list.
                List<VipConsumptionBean.InfoBean.ListBean> messageList = model.getListMode(result, page);
                if (messageList.size() != 0) {
                    view.initView(messageList);
                } else {
                    // The page must equal "1" exactly to count as the first page. An empty first
                    // page shows search_finish1 and any later empty page shows search_finish.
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
