/*
 * Presenter that loads a paged list of nearby entries for a map screen and picks one of two
 * endpoints by the pos argument. With pos 1 it asks for nearby machines through the older Retrofit
 * interface and checks the codes itself. Any other pos asks for nearby users through
 * RetrofitClient with an HttpCallBack, which reports either the unwrapped info or an error code
 * and message. Both branches convert the result with the model, pass it to the view and show an
 * end-of-results toast on an empty page. Only the machine request is stored, so Cancel can stop
 * only that one.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.NewUserList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MapMachineContract;
import com.lt.myapplication.MVP.model.activity.MapMachineModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MapMachineListBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapMachinePresenter implements MapMachineContract.Presenter  {

    Call<MapMachineListBean> responseBodyCall;

    MapMachineContract.Model model;

    MapMachineContract.View view;

    public MapMachinePresenter(MapMachineContract.View view) {
        this.view=view;
        model=new MapMachineModel();
    }


    @Override
    public void getMachineList(final String page, String rows, String machineCode, int pos) {
        // For example, pos 1 with page "2" fetches machines, while pos 0 or 2 with the same page
        // fetches users instead.
        if (pos == 1) {
            responseBodyCall = RetrofitApi.getRequestInterface().getNearMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, machineCode);

            responseBodyCall.enqueue(new Callback<MapMachineListBean>() {
                @Override
                public void onResponse(Call<MapMachineListBean> call, Response<MapMachineListBean> response) {
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    } else {
                        int itemType = response.body().getCode();
                        if (itemType == 401) {
                            ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                            ActivityUtils.startActivity(LoginActivity.class);
                            view.loadingDismiss();
                        } else if (itemType == 200) {
                            // The model's result is copied into a new ArrayList, so the view holds
                            // a different list object from the one the model returned.
                            ArrayList list = new ArrayList<>(model.getMapList(response.body(), page));
                            view.initView(list);

                            // On an empty page, page "1" means nothing was found at all
                            // (search_finish1), and any later page means the end was reached
                            // (search_finish). A null page becomes "null" through page+"" and
                            // counts as a later page.
                            if(response.body().getInfo().getList().size()==0){
                                if(!"1".equals(page+"")) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                                }
                            }

                        } else {
                            ToastUtils.showLong(response.body().getMsg());

                        }
                    }
                    // Dismissal runs after every non-null body, and the early return above handles
                    // the null case.
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<MapMachineListBean> call, Throwable t) {
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                }
            });
        }else{
            // This call is not stored in a field, so Cancel has no handle on it.
            RetrofitClient.getRetrofitApi().getNearUserList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, machineCode).enqueue(new HttpCallBack<NewUserList.InfoBean>() {
                @Override
                public void onSuccess(NewUserList.InfoBean result, String msg) {

                    // getMapList1 converts the user info, and the copy goes to the same initView
                    // used for machines.
                    ArrayList list = new ArrayList<>(model.getMapList1(result, page));
                    view.initView(list);

                    if(result.getList().size()==0){
                        if(!"1".equals(page+"")) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                        view.loadingDismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });
        }
    }

    @Override
    public void Cancel() {
        if (responseBodyCall!=null)
            responseBodyCall.cancel();
    }
}
