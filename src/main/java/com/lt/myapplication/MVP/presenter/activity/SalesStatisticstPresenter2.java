/*
 * Asks the server for the logged-in user's machine list for a page, machine code and time range,
 * and hands it to the view. The shared token and language flag go with each request. Success
 * passes the list to the view and then hides the loading state. Failures show the error text.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SalesStatisticsContract2;
import com.lt.myapplication.MVP.model.activity.SalesStatisticsMode2;
import com.lt.myapplication.bean.UmsScaleMachineBean;

public class SalesStatisticstPresenter2 implements SalesStatisticsContract2.Presenter {
    SalesStatisticsContract2.View view;
    SalesStatisticsContract2.Model model;

    public SalesStatisticstPresenter2(SalesStatisticsContract2.View view) {
        this.view = view;
        model = new SalesStatisticsMode2();
    }

    @Override
    public void getUmsAccountMachineListByUserId(String pagenum, String machineCode, String starttime, String endtime) {
        // HttpCallBack hands onSuccess the already-unwrapped InfoBean, so this class does no code
        // checks of its own.
        RetrofitClient.getRetrofitApi().getUmsAccountMachineListByUserId(GlobalValue.token, LocalManageUtil.IsEnglish(), pagenum, machineCode, starttime, endtime).enqueue(new HttpCallBack<UmsScaleMachineBean.InfoBean>() {
            @Override
            public void onSuccess(UmsScaleMachineBean.InfoBean result, String msg) {
                // The list is handed over before loadingDismiss, so the view gets its rows while
                // its loading indicator is still up.
                view.setList(result.getList());
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String e) {
                view.loadingDismiss();
                ToastUtils.showLong(e);
                // Only error code 520 also puts the view into its no-data state. Every other error
                // code just shows the message.
                if (520 == code) {
                    view.setNoDataList();
                }
            }
        });
    }

    @Override
    public void Cancel() {

    }
}
