/*
 * Loads one page of test shipment orders and shows it in the view. getUserList sends the page
 * number, page size and a map of query filters. On success the model turns the response and page
 * string into the list the view receives, and an empty page triggers a toast chosen by page
 * number. Errors only hide loading and show the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.Result;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.TestShipmentOrderList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllTestCup1Contract;
import com.lt.myapplication.MVP.model.activity.AllTestCup1Model;
import com.lt.myapplication.R;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AllTestCup1Presenter implements AllTestCup1Contract.Presenter {
    AllTestCup1Contract.View view;
    AllTestCup1Contract.Model model;

    public AllTestCup1Presenter(AllTestCup1Contract.View view) {
        this.view = view;
        model = new AllTestCup1Model();
    }


    @Override
    public void getUserList(String pages, String pageCount, Map<String, Object> query) {
        // Page and page size travel as strings and the filter map is passed through unchanged.
        Call<Result<TestShipmentOrderList.InfoBean>> responseBodyCall =
                RetrofitClient.getRetrofitApi()
                        .getTestShipmentOrderList(GlobalValue.token, LocalManageUtil.IsEnglish(), pages,
                                pageCount, query);
        responseBodyCall.enqueue(new HttpCallBack<TestShipmentOrderList.InfoBean>() {
            @Override
            public void onSuccess(TestShipmentOrderList.InfoBean result, String info) {
                view.loadingDismiss();
                List<TestShipmentOrderList.InfoBean.ListBean> list = model.getListMode(result, pages);
                view.initView(list);
                // The empty check uses the list the model returned. An empty page "1" shows
                // search_finish1, while an empty later page such as "3" shows search_finish.
                if (list.size() == 0) {
                    // The comparison is on the string, so a page passed as "01" counts as a later
                    // page.
                    if (!"1".equals(pages)) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                view.loadingDismiss();
                ToastUtils.showLong(message);
            }
        });
    }
}
