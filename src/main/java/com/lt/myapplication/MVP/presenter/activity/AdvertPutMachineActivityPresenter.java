/*
 * Loads a page of machines for advert placement, optionally filtered by name. getAdMachineList
 * sends the page, page size and name with the global token and language flag. The callback passes
 * a non-null body to initView when isSearch is set, and otherwise to refreshAdapter with a
 * first-page flag. A missing body or a transport failure shows the timeout toast and dismisses
 * loading. Cancel stops the latest request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdvertPutMachineActivityContract;
import com.lt.myapplication.MVP.model.activity.AdvertPutMachineActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdMachines;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertPutMachineActivityPresenter implements AdvertPutMachineActivityContract.Presenter{

    AdvertPutMachineActivityContract.Model model;
    AdvertPutMachineActivityContract.View view;
    /**
     * Replaced by each getAdMachineList call, so only the newest request can be cancelled.
     */
    Call<AdMachines> responseBodyCall ;

    public AdvertPutMachineActivityPresenter(AdvertPutMachineActivityContract.View view) {
        this.view = view;
        model = new AdvertPutMachineActivityModel();
    }

    @Override
    public void getAdMachineList(String currentPage, String pageSize, String name, boolean isSearch) {
        responseBodyCall = RetrofitApi.getRequestInterface().getAdMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), currentPage, pageSize, name);
        responseBodyCall.enqueue(new Callback<AdMachines>() {
            @Override
            public void onResponse(Call<AdMachines> call, Response<AdMachines> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                // No code is read here, so the body goes to the view whatever code it carries.
                if (isSearch){
                    view.initView(response.body());
                    return;
                }
                // currentPage must hold a decimal integer, since parseInt runs inside the callback
                // and throws NumberFormatException otherwise. The flag is true only for pages
                // below 2: "1" gives true and "3" gives false.
                view.refreshAdapter(response.body(),Integer.parseInt(currentPage)<2);
            }

            @Override
            public void onFailure(Call<AdMachines> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }
}
