/*
 * Loads pages of devices from two list endpoints and hands each page to the view. getData and
 * getDeviceList7 follow the same path: enqueue a Retrofit call, send the user to login on 401, and
 * toast any other non-200 server message. On 200, page 1 goes straight to the view and later pages
 * go through the model first. The loading indicator is dismissed on every path. The latest call of
 * each kind is kept in a field so Cancel can stop it.
 */
package com.lt.myapplication.MVP.presenter.fragment;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.fragment.DeviceListContract;
import com.lt.myapplication.MVP.model.fragment.DeviceListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.DeviceList7Bean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceListPresenter implements DeviceListContract.Presenter {
    DeviceListContract.Model model;
    DeviceListContract.View view;
    /**
     * Latest device-list call, kept only so Cancel can reach it; each getData call overwrites it.
     */
    Call<DeviceBean> responseBodyCall;
    Call<DeviceList7Bean> deviceList7Call;

    public DeviceListPresenter(DeviceListContract.View v) {
        this.view = v;
        model = new DeviceListMode();
    }

    @Override
    public void getData(int page, String name,String filter) {
        Log.e("EEEEEEEEEEEEEEEEE", "getData: --->" + LocalManageUtil.IsEnglish());
        // The page number is sent as a string (page 2 becomes "2") with a fixed page size of "10",
        // and the last three arguments are sent as empty strings.
        responseBodyCall = RetrofitApi.getRequestInterface().getDeviceList(GlobalValue.token, "" + page, "10", LocalManageUtil.IsEnglish(), filter, "", "","");
        responseBodyCall.enqueue(new Callback<DeviceBean>() {
            @Override
            public void onResponse(Call<DeviceBean> call, Response<DeviceBean> response) {
                if (response.body() == null) {
                    view.loadingDismiss();
                    return;
                }
                int CODE = response.body().getCode();
                if (CODE == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (CODE == 200) {
                    List<DeviceBean.InfoBean.ListBean> list = response.body().getInfo().getList();
                    // Page 1 shows the server list as it is and passes it to the model's
                    // RemoveList. Later pages show whatever list sendDeviceMes returns instead of
                    // the raw page.
                    if (page == 1) {
                        view.initDeviceList(list);
                        model.RemoveList(list);
                    } else {
                        List<DeviceBean.InfoBean.ListBean> temp = model.sendDeviceMes(list);
                        view.initDeviceList(temp);
                        // Compares the model's returned list with the server's total. For example,
                        // with a total of 23, a 23-entry list shows the all-devices toast and a
                        // 20-entry list does not.
                        if (temp.size() == response.body().getInfo().getTotal()) {
                            ToastUtils.showLong(StringUtils.getString(R.string.device_allDevice));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<DeviceBean> call, Throwable t) {
                view.loadingDismiss();
            }
        });
    }

    @Override
    public List<String> getMethod() {
        return model.getMethodMode();
    }

    @Override
    public void getDeviceList7(Map<String, Object> data, final int page) {
        // No token or language flag is added here; the caller's map is sent as the request data as
        // given.
        deviceList7Call=RetrofitApi.getRequestInterface().getDeviceList71(data);
        deviceList7Call.enqueue(new Callback<DeviceList7Bean>() {
            @Override
            public void onResponse(Call<DeviceList7Bean> call, Response<DeviceList7Bean> response) {
                if (response.body() == null) {
                    view.loadingDismiss();
                    return;
                }
                int CODE = response.body().getCode();
                if (CODE == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (CODE == 200) {
                    List<DeviceList7Bean.InfoBean.ListBean> list = response.body().getInfo().getList();
                    // Same paging rule as getData, using the model's RemoveList7 and
                    // sendDeviceMes7 and the view's initDeviceList7.
                    if (page == 1) {
                        view.initDeviceList7(list);
                        model.RemoveList7(list);
                    } else {
                        List<DeviceList7Bean.InfoBean.ListBean> temp = model.sendDeviceMes7(list);
                        view.initDeviceList7(temp);
                        if (temp.size() == response.body().getInfo().getTotal()) {
                            ToastUtils.showLong(StringUtils.getString(R.string.device_allDevice));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<DeviceList7Bean> call, Throwable t) {
                view.loadingDismiss();
            }
        });
    }

    @Override
    public List<String> getMethod7() {

        return model.getMethodMode7();
    }

    @Override
    public void Cancel() {
        // The null checks cover a presenter whose request of that kind has not started yet,
        // because each field is only set when its request is made.
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if (deviceList7Call!=null){
            deviceList7Call.cancel();
        }
    }

}
