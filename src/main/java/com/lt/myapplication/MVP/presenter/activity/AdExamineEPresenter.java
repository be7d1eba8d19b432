/*
 * Pages through AdvertListBean entries filtered by advert name and a check value, and submits an
 * operation on one advert through auditAgainAdvertById. getAdvertList shows the loading indicator
 * itself before sending, and every reply path dismisses it. Both replies are handled the same way:
 * a null body toasts error_time, 401 toasts pt_out and opens LoginActivity, 200 calls into the
 * view, and other codes toast the server's message. The latest call of each kind is kept in a
 * field so that Cancel can abort it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdExamineEContract;
import com.lt.myapplication.MVP.model.activity.AdExamineEModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.editAdvertById;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdExamineEPresenter implements AdExamineEContract.Presenter {
    AdExamineEContract.Model model;
    AdExamineEContract.View view;
    Call<AdvertListBean>advertListCall;
    Call<editAdvertById>editAdvertCall;
    public AdExamineEPresenter(AdExamineEContract.View view) {
        this.view=view;
        this.model=new AdExamineEModel();
    }

    @Override
    public void getAdvertList(String page, String rows, String advertName, String check) {
        // Shown before every page request, including reloads, so the handlers below always have an
        // indicator to dismiss.
        view.loadingShow();
        advertListCall = RetrofitApi.getRequestInterface().getAdvertList(GlobalValue.token,LocalManageUtil.IsEnglish(),page,rows,advertName,check);
        advertListCall.enqueue(new Callback<AdvertListBean>() {
            @Override
            public void onResponse(Call<AdvertListBean> call, Response<AdvertListBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // The model gets both the body and the page, and the view shows the list the
                    // model returns.
                    List<AdvertListBean.InfoBean.ListBean> listMode1 = model.getListMode1(response.body(), page);
                    view.initView(listMode1);
                    // An empty result toasts search_finish1 on page "1" and search_finish on any
                    // later page; for example, an empty page "2" gives search_finish.
                    if (response.body().getInfo().getList().size()==0){
                        if (!"1".equals(page)){
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
            // Runs for every non-null reply, whatever the code.
            view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<AdvertListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void editAdvertById(int advertId, String operType, String reason) {
        // advertId, operType and reason are passed unchanged to the auditAgainAdvertById endpoint,
        // and the call is kept so Cancel can abort it.
        editAdvertCall=RetrofitApi.getRequestInterface().auditAgainAdvertById(GlobalValue.token,LocalManageUtil.IsEnglish(),advertId,operType,reason);
        editAdvertCall.enqueue(new Callback<editAdvertById>() {
            @Override
            public void onResponse(Call<editAdvertById> call, Response<editAdvertById> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Dismissed before the code is checked, so examineSSuccess runs with the indicator
                // already gone.
                view.loadingDismiss();
                int code = response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    view.examineSSuccess();
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<editAdvertById> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if (editAdvertCall!=null)
            editAdvertCall.cancel();
        if (advertListCall!=null)
            advertListCall.cancel();

    }
}
