/*
 * Loads paged sales lists of one of several kinds, chosen once by the pos value given to the
 * constructor, and hands each page to the view. getRoleList picks the endpoint from pos: 1 or 2
 * query order details by source, 3 queries machine-code statistics, 4 queries presell details, and
 * any other value sends nothing. Each branch keeps its own Call field so Cancel can stop it. Every
 * callback follows the same steps: report a missing body or a failure, redirect on 401, build the
 * list through the model's matching getListModeN on 200, or toast the server message. Each outcome
 * ends by dismissing the loading indicator.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SaleGoodMessContract;
import com.lt.myapplication.MVP.model.activity.SaleGoodMessModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.PresellDetailList;
import com.lt.myapplication.json_bean.SaleCodeListBean1;
import com.lt.myapplication.json_bean.SaleGoodListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaleGoodMessPresenter implements SaleGoodMessContract.Presenter {
    SaleGoodMessContract.View view;
    SaleGoodMessContract.Model model;
    Call<SaleGoodListBean> responseBodyCall;
    Call<SaleCodeListBean1> responseBodyCall2;
    Call<PresellDetailList> responseBodyCall3;
    /**
     * Fixed at construction; it selects the endpoint, the reply type and the model converter for
     * every getRoleList call.
     */
    int pos;

    public SaleGoodMessPresenter(SaleGoodMessContract.View view, int pos){
        this.view=view;
        model=new SaleGoodMessModel();
        this.pos=pos;
    }

    @Override
    public void getRoleList(final String page, final Map<String, Object> map) {
        // The ifs are independent rather than else-if, but pos can match only one of the groups 1
        // or 2, 3 and 4, so each call sends at most one request.
        if(pos==1||pos==2){
            // Page size is fixed at the string "10"; the filter map is forwarded as the caller
            // built it.
            responseBodyCall= RetrofitApi.getRequestInterface().getOrderDetailListBySource(GlobalValue.token,LocalManageUtil.IsEnglish(),page,"10", map);
            responseBodyCall.enqueue(new Callback<SaleGoodListBean>() {
                @Override
                public void onResponse(Call<SaleGoodListBean> call, Response<SaleGoodListBean> response) {
                    if(response.body()==null){
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code=response.body().getCode();
                    if(code==401){
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        return;
                    }else if(code==200){
                        // The model gets the page along with the body, and its result is copied
                        // into a new ArrayList before it reaches initView.
                        List mlist=model.getListMode1(response.body(), page);
                        ArrayList list=new ArrayList<>(mlist);
                        view.initView(list);
                        // An empty page still reaches initView first. After that, page "1" shows
                        // search_finish1 and any other page, for example "3", shows search_finish.
                        if(response.body().getInfo().getList().size()==0){
                            if(!"1".equals(page)){
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }else{
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    }else{
                        // Codes other than 200 and 401 show the server's own message.
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Runs after 200 and after other codes; the null and 401 paths dismiss the
                    // indicator before returning.
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<SaleGoodListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
        if(pos==3){
            // Same flow as the pos 1 or 2 branch, but the reply type is SaleCodeListBean1 and the
            // list is built by getListMode2.
            responseBodyCall2= RetrofitApi.getRequestInterface().getOrderDetailStatisticListByMachineCode(GlobalValue.token,LocalManageUtil.IsEnglish(),page,"10", map);
            responseBodyCall2.enqueue(new Callback<SaleCodeListBean1>() {
                @Override
                public void onResponse(Call<SaleCodeListBean1> call, Response<SaleCodeListBean1> response) {
                    if(response.body()==null){
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code=response.body().getCode();
                    if(code==401){
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        return;
                    }else if(code==200){
                        List slist=model.getListMode2(response.body(), page);
                        ArrayList list=new ArrayList<>(slist);
                        view.initView(list);
                        if(response.body().getInfo().getList().size()==0){
                            if(!"1".equals(page)){
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }else{
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    }else{
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<SaleCodeListBean1> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
        if(pos==4){
            // Same flow again, with PresellDetailList replies turned into a list by getListMode3.
            responseBodyCall3= RetrofitApi.getRequestInterface().getPresellDetailListBySource(GlobalValue.token,LocalManageUtil.IsEnglish(),page,"10", map);
            responseBodyCall3.enqueue(new Callback<PresellDetailList>() {
                @Override
                public void onResponse(Call<PresellDetailList> call, Response<PresellDetailList> response) {
                    if(response.body()==null){
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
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
                        List mlist=model.getListMode3(response.body(), page);
                        ArrayList list=new ArrayList<>(mlist);
                        view.initView(list);
                        // The empty check reads the raw reply list, not the list the model built,
                        // so it reflects what the server returned for this page.
                        if(response.body().getInfo().getList().size()==0){
                            if(!"1".equals(page)){
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }else{
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    }else{
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<PresellDetailList> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    @Override
    public void Cancel() {
        if(responseBodyCall!=null)
            responseBodyCall.cancel();
        if(responseBodyCall2!=null)
            responseBodyCall2.cancel();
        if(responseBodyCall3!=null)
            responseBodyCall3.cancel();
    }
}
