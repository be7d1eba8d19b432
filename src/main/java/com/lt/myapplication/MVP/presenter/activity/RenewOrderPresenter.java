/*
 * Handles the renew order list screen. searchOrderList is overloaded: the eight-argument form
 * queries getZdRenewOrderList and the five-argument form queries getForeignRenewOrderList. Each
 * form has its own Call field, and both map a 200 reply through RenewOrderMode.setOrderListData
 * with the page and 3006. payRenewOrder and delRenewOrder use RetrofitClient with HttpCallBack,
 * which hands over either an unwrapped result or a code and message. Those two calls are not
 * stored, so Cancel only stops the searches.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.RenewOrderContract;
import com.lt.myapplication.MVP.model.activity.RenewOrderMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.RenewListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RenewOrderPresenter implements RenewOrderContract.Presenter {
    /**
     * Latest request from the eight-argument search.
     */
    Call<RenewListBean> renewListBeanCall;
    /**
     * Latest request from the five-argument search; it is kept apart so both searches can be
     * cancelled together.
     */
    Call<RenewListBean> renewListBeanCall2;
    RenewOrderContract.View view;
    RenewOrderContract.Model model;

    public RenewOrderPresenter(RenewOrderContract.View view) {
        this.view = view;
        model=new RenewOrderMode();
    }

    @Override
    public void searchOrderList(String page, String rows, String isInvoice, String orderNo,
                                String payStatus,String operate,String isOnLinePay,String auditStatus) {
        // orderNo is forwarded before isInvoice, which is not the order the parameters are
        // declared in.
        renewListBeanCall= RetrofitApi.getRequestInterface().getZdRenewOrderList(GlobalValue.token,
                LocalManageUtil.IsEnglish(),page,rows,orderNo,isInvoice,payStatus,operate,isOnLinePay,auditStatus);
        renewListBeanCall.enqueue(new Callback<RenewListBean>() {
            @Override
            public void onResponse(Call<RenewListBean> call, Response<RenewListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                if (code ==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // Both searches pass the same fixed value 3006 along with the page.
                    List<RenewListBean.InfoBean.ListBean>list=model.setOrderListData(response.body(),
                            page, 3006);
                    // This form calls setList even when the list is empty, so the view receives an
                    // empty page. The five-argument form skips setList in that case.
                    view.setList(list);
                    if (list.size()==0){
                        // Page "1" means the whole query is empty, so search_finish1 is shown; any
                        // other page gets search_finish.
                        if ("1".equals(page)){
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<RenewListBean> call, Throwable t) {
                // Failures only dismiss the loading state; the user sees no message.
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void searchOrderList(String page, String rows, String orderNo, String auditStatus, String operate) {
        renewListBeanCall2= RetrofitApi.getRequestInterface().getForeignRenewOrderList(GlobalValue.token,
                LocalManageUtil.IsEnglish(),page,rows,orderNo,auditStatus,operate);
        renewListBeanCall2.enqueue(new Callback<RenewListBean>() {
            @Override
            public void onResponse(Call<RenewListBean> call, Response<RenewListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                if (code ==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    List<RenewListBean.InfoBean.ListBean>list=model.setOrderListData(response.body(),page, 3006);
                    if (list.size()!=0){
                        view.setList(list);
                    }else {
                        if ("1".equals(page)){
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<RenewListBean> call, Throwable t) {
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void payRenewOrder(String orderNo) {
        // HttpCallBack delivers the already unwrapped pay info. The loading state is dismissed
        // before goToPay, so it is gone by the time the pay step opens.
        RetrofitClient.getRetrofitApi().payRenewOrder(GlobalValue.token,LocalManageUtil.IsEnglish(),orderNo)
                .enqueue(new HttpCallBack<ZdPayBean.InfoBean>(){
                    @Override
                    public void onSuccess(ZdPayBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        view.goToPay(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void delRenewOrder(String orderNo) {
        RetrofitClient.getRetrofitApi().delRenewOrder(GlobalValue.token,LocalManageUtil.IsEnglish(),orderNo)
                .enqueue(new HttpCallBack<TotalBean>(){
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        // On success the server's message is shown as the toast text.
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                        // delSuccess comes after the dismiss, so the view can refresh without a
                        // loading overlay still on screen.
                        view.delSuccess();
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
        // payRenewOrder and delRenewOrder are not tracked, so they keep running after Cancel.
        if (renewListBeanCall!=null){
            renewListBeanCall.cancel();
        }
        if (renewListBeanCall2!=null){
            renewListBeanCall2.cancel();
        }
    }
}
