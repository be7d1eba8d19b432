/*
 * Requests one page of the recharge list for a card number and operType, and gives the list built
 * by the model to the view. A single Call field lets Cancel stop the latest request. Replies
 * follow one pattern: a null body or a failure toasts error_time, 401 opens LoginActivity, and
 * other non-200 codes toast the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.VipSaveListContract;
import com.lt.myapplication.MVP.model.activity.VipSaveListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.VipSaveListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipSaveListPresenter implements VipSaveListContract.Presenter {
    VipSaveListContract.View view;
    VipSaveListContract.Model model;

    public VipSaveListPresenter(VipSaveListContract.View view) {
        this.view = view;
        this.model = new VipSaveListModel();
    }
    Call<VipSaveListBean> responseBodyCall;
    @Override
    public void getMachineList(String currentPage, String pageS, String cartNum, String operType) {

            // currentPage and pageS go straight to getRechargeList as strings, followed by cartNum
            // and operType.
            responseBodyCall = RetrofitApi.getRequestInterface().getRechargeList(GlobalValue.token, LocalManageUtil.IsEnglish(),currentPage,pageS,cartNum,operType);
            responseBodyCall.enqueue(new Callback<VipSaveListBean>() {
                @Override
                public void onResponse(Call<VipSaveListBean> call, Response<VipSaveListBean> response) {

                    // Retrofit gives a null body for a non-2xx HTTP reply, so the code returns
                    // here before getCode is read.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }else if (code == 200) {
                        // setList is called even when the page is empty, with whatever list the
                        // model returns for this body and page.
                        List<VipSaveListBean.InfoBean.ListBean> list = model.getListMode(response.body(), currentPage );
                        view.setList(list);
                        // Emptiness is judged on the raw reply list, not on the model's result:
                        // page "2" with no rows toasts search_finish, and page "1" with none
                        // toasts search_finish1.
                        if(response.body().getInfo().getList().size()==0){
                            if (!"1".equals(currentPage)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    }else {
                        // Other non-200 codes close the indicator before the server message is
                        // toasted.
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());

                    }

                }

                @Override
                public void onFailure(Call<VipSaveListBean> call, Throwable t) {
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));

                }
            });

    }

    @Override
    public void Cancel() {
        // Only the latest request can be stopped, because each call replaces this field.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
