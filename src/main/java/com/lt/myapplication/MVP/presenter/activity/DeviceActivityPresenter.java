/*
 * Fetches one page of devices, ten per page, and passes them through the model to the view.
 * getData builds the request from the global token, the language flag, the role id and the filter
 * map, and stores the call so Cancel can abort it. The reply is handled by its code: 401 opens the
 * login screen, 200 refreshes the list and total and shows a toast when the page is empty, and any
 * other code shows the server message. The loading indicator is dismissed on every outcome,
 * including network failure.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.DeviceActivityContract;
import com.lt.myapplication.MVP.model.activity.DeviceActivityMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DeviceBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceActivityPresenter implements DeviceActivityContract.Presenter {
    private DeviceActivityContract.View view;
    private DeviceActivityContract.Model model;
    Call<DeviceBean> responseBodyCall;


    public DeviceActivityPresenter(DeviceActivityContract.View view) {
        this.view=view;
        model=new DeviceActivityMode();
    }

    @Override
    public void getData(int page,String roleId,Map<String, Object> stringMap) {
        Log.e("EEEEEEEEEEEEEEEEE", "getData: --->"+LocalManageUtil.IsEnglish() );
        // The page goes out as a string and the page size is fixed at "10". The call is kept in
        // responseBodyCall so that Cancel can abort it.
        responseBodyCall= RetrofitApi.getRequestInterface().getDeviceList1(GlobalValue.token,""+page,"10",LocalManageUtil.IsEnglish(),roleId,stringMap);
        responseBodyCall.enqueue(new Callback<DeviceBean>() {
            @Override
            public void onResponse(Call<DeviceBean> call, Response<DeviceBean> response) {
                // Retrofit gives a null body for responses it could not turn into a DeviceBean,
                // such as non-2xx statuses. Here that case only dismisses the spinner and shows no
                // message.
                if (response.body() == null) {
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // Code 401 shows the pt_out message and starts LoginActivity, and the list is not
                // touched.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if(code==200){
                    List<DeviceBean.InfoBean.ListBean> list = response.body().getInfo().getList();
                    view.initView(model.getListMode1(response.body(),""+page));
                    view.setNum( response.body().getInfo().getTotal());
                    // An empty page shows search_finish1 when page is 1, meaning nothing was found
                    // at all. Any later page shows search_finish; for example, page 3 with zero
                    // items toasts search_finish.
                    if (list.size()==0){
                        if ("1".equals(""+page)){
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // This runs for every non-null body, so each code branch ends with the spinner
                // dismissed.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<DeviceBean> call, Throwable t) {
                // Network failures, and cancellation through Cancel, only dismiss the spinner and
                // show no message.
                view.loadingDismiss();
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
