/*
 * Loads paged lists of machines bound to a model and passes them to the contract View.
 * searchOrderList requests the current user's machines and searchAdminOrderList requests those
 * across all users. Each method stores its call in its own field for Cancel. On code 200 each
 * passes the body and page number to the Model's getListMode and calls view.setList with the model
 * id. An empty page still reaches setList and is followed by a toast that differs between page "1"
 * and later pages, and loadingDismiss runs at the end of every non-null response and on failure.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.BindDeviceContract;
import com.lt.myapplication.MVP.model.activity.BindDeviceMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ModeDeviceListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindDevicePresenter implements BindDeviceContract.Presenter {
    private BindDeviceContract.View view;
    private BindDeviceContract.Model model;

    public BindDevicePresenter(BindDeviceContract.View view) {
        this.view = view;
        model=new BindDeviceMode();
    }


    /**
     * Latest user-scoped list request. It is replaced on each call, so only the newest one can be
     * cancelled.
     */
    Call<ModeDeviceListBean> modeListBeanCall;
    @Override
    public void searchOrderList(String pageNum,String pageSize, int modelId, String isLocal) {
        // The filter argument between modelId and isLocal is always sent as an empty string.
        modeListBeanCall = RetrofitApi.getRequestInterface().getBindMachineListByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(),pageNum, pageSize,modelId,"",isLocal);
        modeListBeanCall.enqueue(new Callback<ModeDeviceListBean>() {
            @Override
            public void onResponse(Call<ModeDeviceListBean> call, Response<ModeDeviceListBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // The total count is pushed to the view before the page itself, so the count
                    // is updated even when the page is empty.
                    view.setNum(response.body().getInfo().getTotal());
                    List<ModeDeviceListBean.InfoBean.ListBean> list = model.getListMode(response.body(),pageNum);
                    if (response.body().getInfo().getList().size() != 0) {
                        view.setList(list,modelId);
                    } else {
                        view.setList(list,modelId);
                        if (!"1".equals(pageNum)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs for the 200, error and 401 branches alike, so in the 401 case loading is
                // dismissed twice.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ModeDeviceListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
/*获取所有用户全部数据*/
    Call<ModeDeviceListBean> modeListBeanCall2;
    /**
     * Differs from searchOrderList in calling the admin endpoint, passing an operator filter
     * instead of isLocal, and not calling setNum.
     */
    @Override
    public void searchAdminOrderList(String pageNum,String pageSize, int modelId,String operate) {
        // operatee stays "" when operate is null or empty, so this argument is never sent as null.
        // For example, operate=null sends "".
        String operatee="";
        if (operate!=null&&operate!=""&&!TextUtils.isEmpty(operate)){
            operatee=operate;
        }
        modeListBeanCall2 = RetrofitApi.getRequestInterface().getAdminBindMachineListByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(),pageNum, pageSize,modelId,operatee);
        modeListBeanCall2.enqueue(new Callback<ModeDeviceListBean>() {
            @Override
            public void onResponse(Call<ModeDeviceListBean> call, Response<ModeDeviceListBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    List<ModeDeviceListBean.InfoBean.ListBean> list = model.getListMode(response.body(),pageNum);
                    if (response.body().getInfo().getList().size() != 0) {
                        view.setList(list,modelId);
                    } else {
                        view.setList(list,modelId);
                        if (!"1".equals(pageNum)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ModeDeviceListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
    @Override
    public void Cancel() {
        // Each field is cancelled only if its request was started.
        if (modeListBeanCall!=null){
            modeListBeanCall.cancel();
        }
        if (modeListBeanCall2!=null){
            modeListBeanCall2.cancel();
        }
    }
}
