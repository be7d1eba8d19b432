/*
 * Drives a list of sales machines: it loads machines by operator page by page, deletes or unbinds
 * machines, binds machines, changes a machine code, and supplies menu entries from the model.
 * delDevice uses the Retrofit Callback directly and checks the reply code itself. The other
 * requests go through RetrofitClient with an HttpCallBack, whose onSuccess and onError split the
 * outcome. Each write operation reports success to the view through delSuccess, and the view
 * decides how to refresh after that.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SaleMechineListContract;
import com.lt.myapplication.MVP.model.activity.SaleMachineListMode;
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

public class SaleMachineListPresenter implements SaleMechineListContract.Presenter {
    private SaleMechineListContract.View view;
    private SaleMechineListContract.Model model;
    Call<DeviceList1Bean> beanCall;
    public SaleMachineListPresenter(SaleMechineListContract.View view){
        this.view=view;
        model=new SaleMachineListMode();
    }

    @Override
    public void delDevice(String machineCodes, int operatorId) {
        Call<TotalBean> call= RetrofitApi.getRequestInterface().delFromUser(GlobalValue.token, LocalManageUtil.IsEnglish(),machineCodes,operatorId);
        call.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                // A missing body, like a transport failure, only hides the loading indicator and
                // shows no toast.
                if(response.body()==null){
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                if(code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                    return;
                }
                else if(code==200){
                    view.delSuccess();
                }
                else{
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
    public void comitrevocationMachine(Map<String, Object> map) {
        // The request body is the caller's map. On success the toast joins the returned machine
        // code and text with no separator, and then the view is told through delSuccess.
        RetrofitClient.getRetrofitApi().comitrevocationMachine(GlobalValue.token,LocalManageUtil.IsEnglish(), map).enqueue(new HttpCallBack<DelMachineBean.InfoBean>() {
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
    public void bindMachine(Map<String, Object> map) {
        // On success no message reaches the user and only delSuccess is called; errors toast the
        // message and hide the indicator.
        RetrofitClient.getRetrofitApi().bindMachine(GlobalValue.token,LocalManageUtil.IsEnglish(), map).enqueue(new HttpCallBack<TotalBean>() {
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
    public void getMachineByOperate(final int page, Map<String, Object> map) {
        RetrofitClient.getRetrofitApi().getMachineByOperate(GlobalValue.token,LocalManageUtil.IsEnglish(),map).enqueue(new HttpCallBack<SaleAllotMechineBean.InfoBean>() {
            @Override
            public void onSuccess(SaleAllotMechineBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // The total count goes to the view before the list, and both come from the same
                // reply.
                view.setNum(result.getTotal());
                List<SaleAllotMechineBean.InfoBean.ListBean> mlist=result.getList();
                // The model builds the list from the whole result and the page as a string; for
                // example, page 2 becomes "2".
                List list=model.getListMode1(result,page+"");
                view.initView(list);
                // The empty check uses the raw reply list: page 1 shows search_finish1 and any
                // later page shows search_finish.
                if (mlist.size()==0){
                    if(!"1".equals(page+"")){
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }else{
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void commitChangeCode(Map<String, Object> map) {
        RetrofitClient.getRetrofitApi().commitChangeCode(GlobalValue.token,LocalManageUtil.IsEnglish(),map).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                // Here the server's success message is shown after the indicator is hidden and the
                // view is notified.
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
    public List<String> getMenuList(int type) {
        // Menu entries for the given type come straight from the model, and no request is made.
        return model.getMenuList(type);
    }

    @Override
    public void Cancel() {
        if(beanCall!=null)
            beanCall.cancel();
    }
}
