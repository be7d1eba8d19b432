/*
 * Fetches one page of replenishment totals and hands the rows to the view, choosing the endpoint
 * by the pos given at construction. With pos 3 the request goes through RetrofitApi and is kept in
 * responseBodyCall so Cancel can stop it. Any other pos goes through RetrofitClient with an
 * HttpCallBack and is not kept. Both paths build the rows through the model, pass them to
 * view.setList, toast when the page came back empty, and dismiss the view's loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AllmaterialList3Contract;
import com.lt.myapplication.MVP.model.activity.AllmaterialList3Mode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.blankj.utilcode.util.ToastUtils.showLong;
import static com.lt.Utils.language.LocalManageUtil.IsEnglish;

public class AllmaterialList3Presenter implements AllmaterialList3Contract.Presenter {
    AllmaterialList3Contract.View view;
    AllmaterialList3Contract.Model model;
    /**
     * 3 selects the per-user request; every other value selects the general one.
     */
    int pos;
    /**
     * Holds only the latest pos 3 request; a new search overwrites it, so Cancel reaches just that
     * one.
     */
    Call<ReplenishmentTotalListByUsername> responseBodyCall;


    public AllmaterialList3Presenter(AllmaterialList3Contract.View view,int pos) {
        this.view = view;
        model = new AllmaterialList3Mode();
        this.pos=pos;
    }

    @Override
    public void searchOrderList(String page,String rows, Map<String, Object> map) {
        if(pos==3) {
            responseBodyCall = RetrofitApi.getRequestInterface().getReplenishmentTotalListByUsername(GlobalValue.token,IsEnglish(),page,rows, map);
            responseBodyCall.enqueue(new Callback<ReplenishmentTotalListByUsername>() {
                @Override
                public void onResponse(Call<ReplenishmentTotalListByUsername> call, Response<ReplenishmentTotalListByUsername> response) {
                    // Retrofit leaves body() null when the HTTP status is not successful, so that
                    // case is reported like a timeout and the callback ends early.
                    if (response.body() == null) {
                        showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    // 401 opens LoginActivity; loadingDismiss then runs a second time after the if
                    // chain.
                    if (code == 401) {
                        showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        List<ReplenishmentTotalListByUsername.InfoBean.ListBean> newsDatas = model.setOrderListData(response.body().getInfo(), page);
                        // The copy widens the element type to Object for setList, since a
                        // List<ListBean> is not a List<Object>.
                        ArrayList<Object> list = new ArrayList<>(newsDatas);
                        view.setList(list);

                        // An empty page is told apart by its number: page "1" toasts
                        // search_finish1, and any later page such as "3" toasts search_finish.
                        // setList has already run with the list.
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
                public void onFailure(Call<ReplenishmentTotalListByUsername> call, Throwable t) {
                    showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }else{
            // The page size is fixed at "10" here and rows is not used. The call is not stored in
            // a field, so Cancel cannot stop it.
            RetrofitClient.getRetrofitApi().getReplenishmentTotalList(GlobalValue.token,IsEnglish(),page,"10",map).enqueue(new HttpCallBack<ReplenishmentTotalListByUsername.InfoBean>() {
                @Override
                public void onSuccess(ReplenishmentTotalListByUsername.InfoBean result, String msg) {
                    // Loading is dismissed before the rows are built, while the pos 3 path
                    // dismisses it last.
                    view.loadingDismiss();
                    List<ReplenishmentTotalListByUsername.InfoBean.ListBean> newsDatas = model.setOrderListData(result, page);
                    ArrayList<Object> list = new ArrayList<>(newsDatas);
                    view.setList(list);
                    if(result.getList().size()==0){
                        if (!"1".equals(page)) {
                            showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            showLong(StringUtils.getString(R.string.search_finish1));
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
    }

    @Override
    public void Cancel() {
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }
}
