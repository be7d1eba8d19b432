/*
 * Lists a user's machines and performs actions that change that list: removing machines from a
 * user, submitting a revocation, binding, and changing codes. getData chooses one of two list
 * endpoints by role and keeps the call in beanCall so Cancel can abort it. On success it passes
 * the result through the model to the view, together with the total count. Replies with code 401
 * open the login screen. The action methods report success through view.delSuccess and show errors
 * as toasts.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.DeviceListContract;
import com.lt.myapplication.MVP.model.activity.DeviceListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DelMachineBean;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceListPresenter implements DeviceListContract.Presenter {

    private DeviceListContract.View view;
    private DeviceListContract.Model model;
    Call<DeviceList1Bean> beanCall;
    public DeviceListPresenter(DeviceListContract.View view) {
        this.view = view;
        model=new DeviceListMode();
    }

    @Override
    public void getData(int page, String machineCode, String operType, int userId, String role,String operate,String machineType,String opt) {
        // Role "7" queries by operType, with the extra filters operate and opt plus machineType.
        // Every other role lists by userId and machineType only. Both paths use a fixed page size
        // of "10".
        if ("7".equals(role)){
            // The argument order follows the API method: operate, then opt, with machineType last.
            beanCall = RetrofitApi.getRequestInterface().getMachineListByOperType(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode, operType, userId, "" + page, "10", operate, opt,machineType);
            beanCall.enqueue(new Callback<DeviceList1Bean>() {
                @Override
                public void onResponse(Call<DeviceList1Bean> call, Response<DeviceList1Bean> response) {
                    // A null body only dismisses the spinner, with no message, as on the other
                    // branch.
                    if (response.body() == null) {
                        view.loadingDismiss();
                        return;
                    }
                    int code=response.body().getCode();
                    if (code==401){
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }else if (code==200){
                        List<DeviceList1Bean.InfoBean.ListBean> list = response.body().getInfo().getList();
                        // The model receives the info object and the page as a string, and its
                        // output replaces what the view shows.
                        view.initView(model.getListMode1(response.body().getInfo(),""+page));
                        view.setNum(response.body().getInfo().getTotal());
                        // With zero items, page 1 shows search_finish1 and any later page shows
                        // search_finish; page 2 empty, for example, gives search_finish.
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
                    // Reached after every non-null body, so every code branch clears the spinner.
                    view.loadingDismiss();

                }

                @Override
                public void onFailure(Call<DeviceList1Bean> call, Throwable t) {
                    // Failure, including cancellation, only dismisses the spinner.
                    view.loadingDismiss();

                }
            });
        }else {
            // Same reply handling as the role "7" branch, except that setNum runs before initView
            // here.
            beanCall=RetrofitApi.getRequestInterface().getMachineListByUserId(GlobalValue.token,LocalManageUtil.IsEnglish(),machineCode,userId,page+"",10+"",machineType);
            beanCall.enqueue(new Callback<DeviceList1Bean>() {
                @Override
                public void onResponse(Call<DeviceList1Bean> call, Response<DeviceList1Bean> response) {
                    if (response.body() == null) {
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        view.setNum(response.body().getInfo().getTotal());
                        List<DeviceList1Bean.InfoBean.ListBean> list = response.body().getInfo().getList();
                        view.initView(model.getListMode1(response.body().getInfo(),""+page));
                        // The same empty-page rule applies: "1" gives search_finish1, and any
                        // other page gives search_finish.
                        if (list.size()==0){
                            if ("1".equals(""+page)){
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<DeviceList1Bean> call, Throwable t) {
                    view.loadingDismiss();
                }
            });
        }


    }

    @Override
    public void getMachineByOperate(int page, Map<String, Object> objectMap) {

    }
    @Override
    public void delDevice(String machineCodes, int userId) {
        // Removes machineCodes from userId. Unlike getData, a null body shows the error_time
        // message before the spinner is dismissed.
        RetrofitApi.getRequestInterface().delFromUser(GlobalValue.token,LocalManageUtil.IsEnglish(),machineCodes,userId).enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                }else if (code==200){
                    // delSuccess runs first, then execution falls through to the loadingDismiss
                    // below.
                    view.delSuccess();
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }
            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void comitrevocationMachine(Map<String, Object> stringMap) {
        // The success toast joins the returned machine code and text with no separator. On success
        // only delSuccess is called here, and loadingDismiss is called only on error.
        RetrofitClient.getRetrofitApi().comitrevocationMachine(GlobalValue.token,LocalManageUtil.IsEnglish(),stringMap).enqueue(new HttpCallBack<DelMachineBean.InfoBean>() {
            @Override
            public void onSuccess(DelMachineBean.InfoBean result, String msg) {
                ToastUtils.showLong(result.getMachineCode()+result.getText());
                view.delSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();

            }
        });
    }

    @Override
    public void bindMachine(Map<String, Object> stringMap) {
        // On success only delSuccess is called, with no toast and no loadingDismiss here. On error
        // the message is shown and the spinner dismissed.
        RetrofitClient.getRetrofitApi().bindMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.delSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void commitChangeCode(Map<String, Object> stringMap) {
        // On success the spinner is dismissed before delSuccess, then the server message is shown.
        RetrofitClient.getRetrofitApi().commitChangeCode(GlobalValue.token
                ,LocalManageUtil.IsEnglish(),stringMap).
                enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.delSuccess();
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
    public void Cancel() {
        // Only the latest list request stored in beanCall can be aborted, because the action
        // methods enqueue their calls without keeping them.
        if (beanCall != null) {
            beanCall.cancel();
        }
    }
}
