/*
 * Shows a paged list of maintenance orders and deletes entries from it. searchOrderList goes
 * through RetrofitClient and HttpCallBack with extra filters in a map, and
 * RepairListMode.getMaterialListMode turns each page into view rows. delMaterial and delGoods are
 * plain Retrofit calls with their own fields, and both call view.removeAMaterial on code 200.
 * Cancel aborts only those two delete calls, because the search request is not kept.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.RepairListContract;
import com.lt.myapplication.MVP.model.activity.RepairListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairListPresenter implements RepairListContract.Presenter {
    Call<TotalBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    RepairListContract.View view;
    RepairListContract.Model model;

    public RepairListPresenter(RepairListContract.View _iView) {
        this.view = _iView;
        model = new RepairListMode();
    }

    @Override
    public void searchOrderList(final String page, String rows, Map<String, Object> map) {
        RetrofitClient.getRetrofitApi().getMaintainOrderListByMachineCode(GlobalValue.token,
                LocalManageUtil.IsEnglish(), page, rows,map).enqueue(new HttpCallBack<MaintainOrderList.InfoBean>() {
            @Override
            public void onSuccess(MaintainOrderList.InfoBean result, String msg) {
                // setList runs even for an empty page, and the empty check then only adds a toast.
                view.setList(model.getMaterialListMode(result, page));
                if (result.getList().size()==0){
                    // Example: an empty page "2" shows search_finish; an empty page "1" shows
                    // search_finish1.
                    if (!"1".equals(page)) {
                        ToastUtils.showLong(com.blankj.utilcode.util.StringUtils.getString(R.string.search_finish));
                    }else {
                        ToastUtils.showLong(com.blankj.utilcode.util.StringUtils.getString(R.string.search_finish1));
                    }
                }
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void delMaterial(String id) {
        responseBodyCall = RetrofitApi.getRequestInterface().delMaterial(GlobalValue.token,
                LocalManageUtil.IsEnglish(), id);
        responseBodyCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The server message is toasted for every code before the checks, so a 401 shows
                // both it and the pt_out message.
                ToastUtils.showLong(response.body().getMsg());
                int code=response.body().getCode();
                if (code ==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }
                // This is a separate if rather than an else, but a 401 code cannot also be 200, so
                // no row is removed after a logout redirect.
                if (code==200){
                    view.removeAMaterial();
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void delGoods(String nid) {
        // delGoods uses its own field, so a pending material delete and a pending goods delete can
        // both be cancelled.
        responseBodyCall2 = RetrofitApi.getRequestInterface().delGoods(GlobalValue.token,
                LocalManageUtil.IsEnglish(), nid);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                int code=response.body().getCode();
                if (code ==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }
                if (code==200){
                    // On success it calls the same view callback as delMaterial, so the view
                    // removes a row the same way for both.
                    view.removeAMaterial();
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
