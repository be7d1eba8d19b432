/*
 * Loads one page of test shipment orders grouped by goods name, together with a shipment count,
 * and shows both. getUserList sends page, page size and query filters through HttpCallBack. On
 * success the model builds the page's list from the result and page string, and the view gets that
 * list plus result.getShipmentNum(). An empty page produces a toast that depends on whether it is
 * page "1".
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.Result;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByGoodsName;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllTestCup2Contract;
import com.lt.myapplication.MVP.model.activity.AllTestCup2Model;
import com.lt.myapplication.R;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AllTestCup2Presenter implements AllTestCup2Contract.Presenter {
    AllTestCup2Contract.View view;
    AllTestCup2Contract.Model model;

    public AllTestCup2Presenter(AllTestCup2Contract.View view) {
        this.view = view;
        model = new AllTestCup2Model();
    }

    @Override
    public void getUserList(String pages, String pageCount, Map<String, Object> query) {
        Call<Result<ShipmentOrderByGoodsName.InfoBean>> responseBodyCall =
                RetrofitClient.getRetrofitApi()
                        .getTestShipmentOrderByGoodsName(GlobalValue.token, LocalManageUtil.IsEnglish(), pages, pageCount, query);
        responseBodyCall.enqueue(new HttpCallBack<ShipmentOrderByGoodsName.InfoBean>() {
            @Override
            public void onSuccess(ShipmentOrderByGoodsName.InfoBean result, String info) {
                view.loadingDismiss();
                // The list comes from the model, but the emptiness test below reads the raw result
                // list, so the toast follows what the server returned.
                List<ShipmentOrderByGoodsName.InfoBean.ListBean> listBeans = model.getListMode(result, pages);
                view.initView(listBeans, result.getShipmentNum());
                if (result.getList().size() == 0) {
                    // For page "2" or later an empty reply shows search_finish; for "1" it shows
                    // search_finish1.
                    if (!"1".equals(pages)) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // On error initView is not called, so the view keeps its current list; only
                // loading is hidden and the message toasted.
                view.loadingDismiss();
                ToastUtils.showLong(message);
            }
        });
    }
}
