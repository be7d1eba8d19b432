/*
 * Drives space renewal: it loads pending orders for a sale, deletes single order lines, and
 * submits a renewal either by operate or by sale, passing results to ZdRenewSpaceContract.View. It
 * holds only the view and no model. The pending-order and delete calls add the global token and
 * language flag, while the two submit calls send a SubmitSpaceOrderParam as given. On error each
 * call closes loading and toasts the server message; on success delete reports through delSuccess
 * and the submit calls pass PayOrderInfoBean info to goToPya.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.PayOrderInfoBean;
import com.lt.Utils.http.retrofit.jsonBean.PendingOrderBean;
import com.lt.Utils.http.retrofit.requestBean.SubmitSpaceOrderParam;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ZdRenewSpaceContract;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

public class ZdRenewSpacePresenter implements ZdRenewSpaceContract.Presenter {
    /**
     * Receives all results; it is used from the asynchronous callbacks after each request method
     * returns.
     */
    ZdRenewSpaceContract.View view;

    public ZdRenewSpacePresenter(ZdRenewSpaceContract.View view) {
        this.view = view;
    }

    @Override
    public void getPendingOrderBySale(Map<String, Object> dataMap) {
        RetrofitClient.getRetrofitApi()
                .getPendingOrderBySale(GlobalValue.token,LocalManageUtil.IsEnglish(),dataMap)
                .enqueue(new HttpCallBack<PendingOrderBean.InfoBean>(){
                    @Override
                    public void onSuccess(PendingOrderBean.InfoBean result, String msg) {
                        // Logs the whole pending-order result at error level under the DDDDDD tag
                        // before the view is filled.
                        Log.e("DDDDDD", "onSuccess: -->" + result);
                        view.loadingDismiss();
                        view.initView(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void delSpaceOrderDetail(int pos,String id, String serverName) {
        RetrofitClient.getRetrofitApi()
                .delSpaceOrderDetail(GlobalValue.token,LocalManageUtil.IsEnglish(),id,serverName)
                .enqueue(new HttpCallBack<TotalBean>(){
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        // The result and message are not used; success alone triggers delSuccess
                        // for the given position.
                        view.delSuccess(pos);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void submitRenewalsByOperate(SubmitSpaceOrderParam submitSpaceOrderParam) {
        // The param object carries everything for the request; no token or language flag is added
        // here.
        RetrofitClient.getRetrofitApi()
                .submitRenewalsByOperate(submitSpaceOrderParam)
                .enqueue(new HttpCallBack<PayOrderInfoBean.InfoBean>(){
                    @Override
                    public void onSuccess(PayOrderInfoBean.InfoBean result, String msg) {
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                        view.goToPya(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void submitRenewalsBySale(SubmitSpaceOrderParam submitSpaceOrderParam) {
        // Same request shape as submitRenewalsByOperate, sent to the by-sale endpoint; success
        // toasts the message and passes the result to goToPya.
        RetrofitClient.getRetrofitApi()
                .submitRenewalsBySale(submitSpaceOrderParam)
                .enqueue(new HttpCallBack<PayOrderInfoBean.InfoBean>(){
                    @Override
                    public void onSuccess(PayOrderInfoBean.InfoBean result, String msg) {
                        ToastUtils.showLong(msg);
                        view.goToPya(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
