/*
 * Handles three cash operations for one machine code: setting a base cash amount, settling the
 * cash, and showing the current base amount. Each uses HttpCallBack. On success the view gets a
 * code saying which operation finished: 1 with the amount for setting, 2 with 0 for settlement.
 * Showing the amount passes the returned info to initView instead. On error only the message is
 * shown and the loading indicator closed, so the view receives no success callback.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.BaseCashMoneyByMachine;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CoinMoneyContract;
import com.lt.myapplication.MVP.model.activity.CoinMoneyModel;
import com.lt.myapplication.json_bean.TotalBean;

public class CoinMoneyPresenter implements CoinMoneyContract.Presenter {
    CoinMoneyContract.Model model;
    CoinMoneyContract.View view;

    public CoinMoneyPresenter(CoinMoneyContract.View view) {
        this.view = view;
        model = new CoinMoneyModel();
    }

    @Override
    public void setBaseCashMoneyByMachine(String machineCode, double baseMoney) {
        // baseMoney is sent as given, with no range check here.
        RetrofitClient.getRetrofitApi().setBaseCashMoneyByMachine(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                machineCode,
                baseMoney
        ).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
                // Code 1 tells the view the base amount was set. The amount passed back is the
                // same baseMoney that was sent, since the TotalBean result is not read.
                view.Successfull(1,baseMoney);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void settlementCashByMachine(String machineCode) {
        RetrofitClient.getRetrofitApi().settlementCashByMachine(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                machineCode
        ).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
                // Code 2 marks a settlement; the 0 amount is a filler because settlement sends no
                // amount.
                view.Successfull(2,0);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void showBaseCashMoneyByMachine(String machineCode) {
        RetrofitClient.getRetrofitApi().showBaseCashMoneyByMachine(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                machineCode
        ).enqueue(new HttpCallBack<BaseCashMoneyByMachine.InfoBean>() {
            @Override
            public void onSuccess(BaseCashMoneyByMachine.InfoBean result, String msg) {
                view.loadingDismiss();
                // The returned info goes to the view unchanged; msg is not shown on this success
                // path.
                view.initView(result);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }
}
