/*
 * Loads sale orders page by page and lists of model machines for a tabbed screen, passing the
 * results to the view through the model. searchOrderList sends a request only when pos is 6003,
 * and the model combines the reply with the page and pos before view.setList receives it. The two
 * getModelMachineList overloads call getMoMaList2 with or without an operateId and both give the
 * info to view.initView. A 401 reply from any request opens LoginActivity. Each in-flight request
 * has its own field, so Cancel can stop all three.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.LongDistanceContract;
import com.lt.myapplication.MVP.model.activity.LongDistanceMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.OrderBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LongDistancePresenter implements LongDistanceContract.Presenter {
    LongDistanceContract.View view;
    LongDistanceContract.Model model;
    /**
     * Each field holds the latest request of its kind, and a new call replaces it. Cancel stops
     * only those latest requests.
     */
    Call<OrderBean> saleOrderCall;
    Call<MoMaListBean> modelMachineListCall;
    Call<MoMaListBean> modelMachineListWithOperateCall;

    public LongDistancePresenter(LongDistanceContract.View view) {
        this.view = view;
        this.model = new LongDistanceMode();
    }

    @Override
    public void searchOrderList( int pos, String page, String rows,String startData,String overData) {
        // For any pos other than 6003, no request is sent and the view receives no callback.
        if (pos==6003) {
            // The arguments go in this order: token, page, rows, language flag, start date and end
            // date.
            saleOrderCall = RetrofitApi.getRequestInterface().getSaleOrder(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(),startData,overData);
            saleOrderCall.enqueue(new Callback<OrderBean>() {
                @Override
                public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                    // On this path a null body only shows the toast. loadingDismiss is not called
                    // here.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // page and pos are given to the model together with the reply. A code
                        // other than 200 or 401 gets no handling in this method.
                        view.setList(model.setOrderListData(response.body(), page,pos));//成功回调
                    }
                }

                @Override
                public void onFailure(Call<OrderBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    @Override
    public String[] getTabTitle() {
        // The tab titles come straight from the model and involve no request.
        return model.getTitleData();
    }

    @Override
    public void getModelMachineList() {
        // This overload fills the two trailing filter arguments with empty strings and sends no
        // operator id.
        modelMachineListCall= RetrofitApi.getRequestInterface().getMoMaList2(GlobalValue.token, LocalManageUtil.IsEnglish(),"","");
        modelMachineListCall.enqueue(new Callback<MoMaListBean>() {
            @Override
            public void onResponse(Call<MoMaListBean> call, Response<MoMaListBean> response) {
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
                } else if (code == 200) {
                    // Loading is dismissed before initView, and every branch of a non-null reply
                    // ends the loading state.
                    view.loadingDismiss();
                    view.initView(response.body().getInfo());
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MoMaListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getModelMachineList(String operateId) {
        // The operateId goes in before the two empty trailing filters, which calls the
        // five-argument form of getMoMaList2.
        modelMachineListWithOperateCall= RetrofitApi.getRequestInterface().getMoMaList2(GlobalValue.token, LocalManageUtil.IsEnglish(),operateId,"","");
        modelMachineListWithOperateCall.enqueue(new Callback<MoMaListBean>() {
            @Override
            public void onResponse(Call<MoMaListBean> call, Response<MoMaListBean> response) {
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
                } else if (code == 200) {
                    view.loadingDismiss();
                    view.initView(response.body().getInfo());
                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<MoMaListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void searchWhichOrderList(String startTime,String overTime, String operateId, String orderId, String machineName, String phone_card, String badge,
                                     String address, String orderState, String passWord, String finish, String goods, String pay, String time_over,
                                     String pause, String error, String okPage, String refund, String refundIng, String refundFinish,String navigationID) {
    }

    @Override
    public void Cancel() {
        // The null checks skip requests whose method never ran.
        if (saleOrderCall != null) {
            saleOrderCall.cancel();
        }
        if (modelMachineListCall != null) {
            modelMachineListCall.cancel();
        }
        if (modelMachineListWithOperateCall != null) {
            modelMachineListWithOperateCall.cancel();
        }
    }
}
