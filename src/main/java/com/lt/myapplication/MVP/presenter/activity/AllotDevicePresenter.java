/*
 * Supplies the view's menu from the model and fetches the getAllotUserList result for a name,
 * passing the server's info straight to view.initView. The request is kept so Cancel can stop it,
 * and each response path ends by dismissing loading.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllotDeviceContract;
import com.lt.myapplication.MVP.model.activity.AllotDeviceMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.blankj.utilcode.util.StringUtils.getString;
import static com.blankj.utilcode.util.ToastUtils.showLong;
import static com.lt.Utils.language.LocalManageUtil.IsEnglish;

public class AllotDevicePresenter implements AllotDeviceContract.Presenter {
    private AllotDeviceContract.View view;
    private AllotDeviceContract.Model model;
    String testDate = "";
    /**
     * Holds only the most recent request; calling getModelListByState again replaces it.
     */
    Call<AllotDeviceListBean> responseBodyCall;

    public AllotDevicePresenter(AllotDeviceContract.View view) {
        this.view = view;
        model = new AllotDeviceMode();
    }

    /**
     * Delegates to the model with no network access.
     */
    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }

    @Override
    public void Cancel() {
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }

    /**
     * name is sent as given; no null or empty check is made here.
     */
    @Override
    public void getModelListByState(String name) {
        responseBodyCall = RetrofitApi.getRequestInterface().getAllotUserList(GlobalValue.token, IsEnglish(),name);
        responseBodyCall.enqueue(new Callback<AllotDeviceListBean>() {
            @Override
            public void onResponse(Call<AllotDeviceListBean> call, Response<AllotDeviceListBean> response) {
                // A null body means a non-2xx status and is shown as a timeout.
                if (response.body()==null){
                    showLong(getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                // 401 opens LoginActivity; loadingDismiss runs again after the if chain.
                if(code==401){
                    showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if(code==200){
                    // The info object goes to initView unchanged, and loading is dismissed right
                    // after.
                    view.initView(response.body().getInfo());
                }else{
                    showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<AllotDeviceListBean> call, Throwable t) {
                showLong(getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }


}
