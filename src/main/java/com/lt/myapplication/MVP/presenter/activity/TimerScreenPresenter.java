/*
 * Sends screen-timer requests for one machine code through the shared Retrofit client and reports
 * the outcome to the view. Each method enqueues an asynchronous call carrying the global token and
 * the language flag. Both callbacks of every call dismiss the loading indicator, so the view is
 * expected to show it before calling any of these methods. Loading the list hands the result to
 * initView. Saving, setting the time zone and deleting each call Successfull and toast the server
 * message. Every error path only toasts the message passed to onError.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MachineScreenLIst;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.TimerScreenContract;
import com.lt.myapplication.MVP.model.activity.TimerScreenModel;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

public class TimerScreenPresenter implements TimerScreenContract.Presenter {

    TimerScreenContract.View view;
    TimerScreenContract.Model model;

    public TimerScreenPresenter(TimerScreenContract.View view) {
        this.view = view;
        model = new TimerScreenModel();
    }

    @Override
    public void getScreenList(String machineCode) {
        // The callback is typed to the info part of the list response, and that part goes to
        // initView without a toast, so the screen is rebuilt silently on success.
        RetrofitClient.getRetrofitApi().getMachineScreenSetListByMachineCode(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode).enqueue(new HttpCallBack<MachineScreenLIst.InfoBean>() {
            @Override
            public void onSuccess(MachineScreenLIst.InfoBean result, String msg) {
                view.loadingDismiss();
                // Loading is dismissed before initView runs, so the indicator is already closed
                // while the view builds from the result.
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
    public void saveScreen(Map<String, Object> maps) {
        // The map is sent as given, so the caller supplies every field the save or edit request
        // needs, including any id that marks it as an edit.
        RetrofitClient.getRetrofitApi().saveOrEditScreenTimerSet(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // Successfull runs before the toast, so whatever the view does on success happens
                // while the server message is still being shown.
                view.Successfull();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void saveTimeZone(String machineCode, int timeZone) {
        // The time zone travels as a plain int, with no range check here, next to the machine code
        // it applies to.
        RetrofitClient.getRetrofitApi().setTimeZone(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode, timeZone).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.Successfull();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void UnBindeUser(int id) {

        // Deletes the screen-timer entry with this id through deleteScreenTimerById, and handles
        // success and failure exactly as the save methods do.
        RetrofitClient.getRetrofitApi().deleteScreenTimerById(GlobalValue.token, LocalManageUtil.IsEnglish(), id).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.Successfull();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }


}
