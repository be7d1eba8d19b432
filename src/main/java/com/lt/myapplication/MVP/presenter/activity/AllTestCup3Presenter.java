/*
 * Loads paged test shipment orders either per machine or per user and shows them with a shipment
 * count. The visable flag given to the constructor fixes which endpoint getUserList uses for the
 * presenter's whole life: false queries by machine, true by username. Both branches send the same
 * page, page size and query map and pass the result and page string to the model. They copy its
 * output into a raw ArrayList so one view method accepts either bean type, then toast on an empty
 * page depending on whether it is page "1".
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.Result;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByMachine;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByUsername;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllTestCup3Contract;
import com.lt.myapplication.MVP.model.activity.AllTestCup3Model;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

public class AllTestCup3Presenter implements AllTestCup3Contract.Presenter {
    AllTestCup3Contract.View view;
    AllTestCup3Contract.Model model;
    /**
     * Chooses the endpoint; set only in the constructor, so switching modes needs a new presenter.
     */
    private boolean visable;

    public AllTestCup3Presenter(AllTestCup3Contract.View view, boolean visable) {
        this.view = view;
        model = new AllTestCup3Model();
        this.visable = visable;
    }

    @Override
    public void getUserList(String pages, String pageCount, Map<String, Object> query) {
        // Example: new AllTestCup3Presenter(view, false) sends every request to
        // getTestShipmentOrderByMachine; with true it goes to getTestShipmentOrderByUsername.
        if (!visable) {
            Call<Result<ShipmentOrderByMachine.InfoBean>> shipmentOrderByMachine = RetrofitClient.getRetrofitApi()
                    .getTestShipmentOrderByMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), pages, pageCount, query);
            shipmentOrderByMachine.enqueue(new HttpCallBack<ShipmentOrderByMachine.InfoBean>() {
                @Override
                public void onSuccess(ShipmentOrderByMachine.InfoBean t, String info) {
                    view.loadingDismiss();
                    // The raw copy drops the element type, letting initView take machine rows here
                    // and user rows in the other branch.
                    ArrayList listBeans = new ArrayList<>(model.getListMode(t, pages));
                    view.initView(listBeans, t.getShipmentNum());
                    // The empty test reads t.getList(), the server's list, not the model output;
                    // an empty page "1" shows search_finish1, any other page search_finish.
                    if (t.getList().size() == 0) {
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
        } else {
            Call<Result<ShipmentOrderByUsername.InfoBean>> shipmentOrderByUsername =
                    RetrofitClient.getRetrofitApi()
                            .getTestShipmentOrderByUsername(GlobalValue.token, LocalManageUtil.IsEnglish(),
                                    pages, pageCount, query);
            shipmentOrderByUsername.enqueue(new HttpCallBack<ShipmentOrderByUsername.InfoBean>() {
                @Override
                public void onSuccess(ShipmentOrderByUsername.InfoBean t, String info) {
                    view.loadingDismiss();
                    // Same steps as the machine branch, only with the username bean types.
                    ArrayList listBeans = new ArrayList<>(model.getListMode(t, pages));
                    view.initView(listBeans, t.getShipmentNum());
                    if (t.getList().size() == 0) {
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
}
