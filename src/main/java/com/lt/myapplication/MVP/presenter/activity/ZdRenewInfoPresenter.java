/*
 * Loads the machines to be renewed and submits renew orders, forwarding results to
 * ZdRenewInfoContract.View. There are two parallel pairs: getRenewMachineList and saveRenewOrder
 * send explicit arguments, while getSaleRenewMachineList and saveSaleRenewOrder send a
 * caller-built Map through overloads of the same API methods. Every request adds the global token
 * and the language flag. A listing result goes to view.initView and a saved order to view.goToPya;
 * each callback closes loading, and errors show the server message as a toast.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdRenewInfoBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ZdRenewInfoContract;
import com.lt.myapplication.MVP.model.activity.ZdRenewInfoModel;

import java.util.Map;

public class ZdRenewInfoPresenter implements ZdRenewInfoContract.Presenter {
    ZdRenewInfoContract.View view;
    ZdRenewInfoContract.Model model;

    public ZdRenewInfoPresenter(ZdRenewInfoContract.View view) {
        this.view = view;
        model = new ZdRenewInfoModel();
    }

    @Override
    public void Cancel() {

    }

    @Override
    public void getRenewMachineList(String machineCodes, String isOnLinePay) {
        // machineCodes and isOnLinePay are passed through unchanged; no validation happens here.
        RetrofitClient.getRetrofitApi()
                .getRenewMachineListByMachineCodes(GlobalValue.token,LocalManageUtil.IsEnglish(),machineCodes,isOnLinePay)
                .enqueue(new HttpCallBack<ZdRenewInfoBean.InfoBean>(){
                    @Override
                    public void onSuccess(ZdRenewInfoBean.InfoBean result, String msg) {
                        // Logs the whole result at error level under the DDDDDD tag, so it shows
                        // even when lower log levels are filtered.
                        Log.e("DDDDDD", "onSuccess: -->" + result);
                        // Loading is closed before initView, so the indicator is gone even if
                        // building the view fails.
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

    /**
     * isNeedInvoice goes as an int while the other values, including invoiceJson and
     * machineFeeJson, are forwarded as the caller supplies them.
     */
    @Override
    public void saveRenewOrder(int isNeedInvoice, String invoiceJson, String machineFeeJson, String isForeign,
                               String source, String payTime) {
        RetrofitClient.getRetrofitApi()
                .saveRenewOrder(GlobalValue.token,LocalManageUtil.IsEnglish(),isNeedInvoice,
                        invoiceJson,machineFeeJson,isForeign,source,payTime)
                .enqueue(new HttpCallBack<ZdPayBean.InfoBean>(){
                    @Override
                    public void onSuccess(ZdPayBean.InfoBean result, String msg) {
                        Log.e("DDDDDD", "onSuccess: -->" + result);
                        // The success message is toasted before goToPya hands the saved order info
                        // to the view.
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
    public void getSaleRenewMachineList(Map<String, Object> dataMap) {
        RetrofitClient.getRetrofitApi()
                .getRenewMachineListByMachineCodes(GlobalValue.token,LocalManageUtil.IsEnglish(),dataMap)
                .enqueue(new HttpCallBack<ZdRenewInfoBean.InfoBean>(){
                    @Override
                    public void onSuccess(ZdRenewInfoBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        // Delivers to the same initView as getRenewMachineList, so the view
                        // handles both listing variants alike.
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
    public void saveSaleRenewOrder(Map<String, Object> dataMap) {
        RetrofitClient.getRetrofitApi()
                .saveRenewOrder(GlobalValue.token,LocalManageUtil.IsEnglish(),dataMap)
                .enqueue(new HttpCallBack<ZdPayBean.InfoBean>(){
                    @Override
                    public void onSuccess(ZdPayBean.InfoBean result, String msg) {
                        Log.e("DDDDDD", "onSuccess: -->" + result);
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
}
