/*
 * Loads one page of order material totals and shows it in the view, with pos choosing between a
 * per-user endpoint (pos 3) and a general one. Each branch stores its call in its own field, so
 * Cancel can stop whichever requests are pending. Both branches share the same response handling.
 * A null body or network failure toasts a timeout message, and code 401 opens LoginActivity. Code
 * 200 builds rows through the model and passes them to view.setList, and any other code toasts the
 * server's message. Loading is dismissed on every path.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllmaterialListContract;
import com.lt.myapplication.MVP.model.activity.AllmaterialListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.OrderMaterialTotalList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.blankj.utilcode.util.ToastUtils.showLong;
import static com.lt.Utils.language.LocalManageUtil.IsEnglish;

public class AllmaterialListPresenter implements AllmaterialListContract.Presenter {
    AllmaterialListContract.View view;
    AllmaterialListContract.Model model;
    /**
     * 3 picks the per-user endpoint; any other value picks the general one.
     */
    int pos;
    /**
     * There is one field per branch, and each search overwrites the field of the branch it takes.
     */
    Call<OrderMaterialTotalList> responseBodyCall,responseBodyCall2;


    public AllmaterialListPresenter(AllmaterialListContract.View view,int pos) {
        this.view = view;
        model = new AllmaterialListMode();
        this.pos=pos;
    }

    @Override
    public void searchOrderList(String page,String rows, Map<String, Object> map) {
        if(pos==3) {
             responseBodyCall = RetrofitApi.getRequestInterface().getOrderMaterialTotalListByUsername(GlobalValue.token, IsEnglish(),page,rows, map);
            responseBodyCall.enqueue(new Callback<OrderMaterialTotalList>() {
                @Override
                public void onResponse(Call<OrderMaterialTotalList> call, Response<OrderMaterialTotalList> response) {
                    // Retrofit gives a null body for a non-2xx status; it is treated as a timeout
                    // and ends the callback early.
                    if (response.body() == null) {
                        showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    // On 401, loadingDismiss is called here and again after the if chain.
                    if (code == 401) {
                        showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // The model receives the whole body and the page string. Its result is
                        // copied into an ArrayList<Object> so it fits setList.
                        List<OrderMaterialTotalList.InfoBean.ListBean> newsDatas = model.setOrderListData(response.body(), page);
                        ArrayList<Object> list = new ArrayList<>(newsDatas);
                        view.setList(list);

                        // For an empty result, page "1" toasts search_finish1 and later pages such
                        // as "2" toast search_finish. setList has already run with the list.
                        if(response.body().getInfo().getList().size()==0){
                            if (!"1".equals(page)) {
                                showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else if (response.body().getCode() != 401) {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<OrderMaterialTotalList> call, Throwable t) {
                    showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }else{
           // This sends the same parameters as the pos 3 request but to a different endpoint; rows
           // is forwarded in both.
           responseBodyCall2 = RetrofitApi.getRequestInterface().getOrderMaterialTotalList(GlobalValue.token, IsEnglish(),page,rows, map);
            responseBodyCall2.enqueue(new Callback<OrderMaterialTotalList>() {
                @Override
                public void onResponse(Call<OrderMaterialTotalList> call, Response<OrderMaterialTotalList> response) {
                    // The handling below mirrors the pos 3 callback step for step.
                    if (response.body() == null) {
                        showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        List<OrderMaterialTotalList.InfoBean.ListBean> newsDatas = model.setOrderListData(response.body(), page);
                        ArrayList<Object> list = new ArrayList<>(newsDatas);
                        view.setList(list);

                        if(response.body().getInfo().getList().size()==0){
                            if (!"1".equals(page)) {
                                showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else if (response.body().getCode() != 401) {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<OrderMaterialTotalList> call, Throwable t) {
                    showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    /**
     * Cancels both branches' calls if present. Retrofit reports a cancelled in-flight call through
     * onFailure, which still toasts error_time and dismisses loading.
     */
    @Override
    public void Cancel() {
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if(responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
    }
}
