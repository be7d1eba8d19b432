/*
 * Loads an all-statement summary for a chosen time range and hands it to the view.
 * getModelListByState sends the token, language flag, time type and start and end times through
 * the shared Retrofit client. HttpCallBack splits the reply into onSuccess with the info object
 * and onError with a code and message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.Result;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllFenZhangContract;
import com.lt.myapplication.bean.AllFenZhangPersonBean;

import java.util.List;

import retrofit2.Call;

public class AllFenZhangPresenter implements AllFenZhangContract.Presenter {
    private AllFenZhangContract.View view;
    private AllFenZhangContract.Model model;
    String testDate = "";

    public AllFenZhangPresenter(AllFenZhangContract.View view) {
        this.view = view;
    }

    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }


    @Override
    public void getModelListByState(String timeType, String startTime, String endTime) {
        // Each call builds a fresh Call that is not stored, so nothing in this class keeps a
        // handle to it afterwards.
        Call<Result<AllFenZhangPersonBean.InfoBean>> responseBodyCall = RetrofitClient
                .getRetrofitApi().generalAgentLookAllstatement(GlobalValue.token, LocalManageUtil.IsEnglish(), timeType, startTime, endTime);
        responseBodyCall.enqueue(new HttpCallBack<AllFenZhangPersonBean.InfoBean>() {
            @Override
            public void onSuccess(AllFenZhangPersonBean.InfoBean t, String info) {
                // The view is filled before loading is hidden; the error path below only toasts
                // the message and hides loading.
                view.initView(t);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showLong(message);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {

    }
}
