/*
 * Loads a paged list of alternative goods for a machine type and saves a chosen set of goods for a
 * model. Each does this through an asynchronous Retrofit call that carries the global token and
 * language flag. The two calls live in separate fields so that Cancel can abort both. Every
 * callback path calls view.loadingDismiss, so the view's loading indicator closes whatever the
 * outcome. The list request hands the response body to the model to extract rows before they reach
 * the view.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChangeGoodContract;
import com.lt.myapplication.MVP.model.activity.ChangeGoodMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ChooseGoodsListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeGoodPresenter implements ChangeGoodContract.Presenter{

    private ChangeGoodContract.Model model;
    private ChangeGoodContract.View view;
    Call<ChooseGoodsListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    public ChangeGoodPresenter(ChangeGoodContract.View view){
        this.view=view;
        model=new ChangeGoodMode();
    }



    @Override
    public void searchOrderList(String startType,String PageSize,
                                int machineTypeId,
                                int goodsId,
                                String goodsName) {
        // startType, PageSize, machineTypeId, goodsId and goodsName are passed to the request
        // unchanged. Each new search replaces the call held for Cancel.
        responseBodyCall=RetrofitApi.getRequestInterface().getAlternativeGoodsList(GlobalValue.token, LocalManageUtil.IsEnglish(),startType,PageSize,machineTypeId,goodsId,goodsName);
        responseBodyCall.enqueue(new Callback<ChooseGoodsListBean>() {
            @Override
            public void onResponse(Call<ChooseGoodsListBean> call, Response<ChooseGoodsListBean> response) {
                // A null body, as Retrofit gives for non-2xx statuses, is reported as a timeout.
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int errorCode = response.body().getCode();
                // Code 401 sends the user to login. The loading indicator is still dismissed so it
                // does not stay on screen behind the login screen.
                if(errorCode==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));

                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                    return;
                }
                if (errorCode!=200){
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                    return;
                }
                // startType also goes to the model with the body. When the result is empty,
                // startType "1" still pushes the empty list, so the view can clear its rows, and
                // shows search_finish1. Any other value leaves the current rows alone and shows
                // search_finish. For example, "1" with zero rows gives setList(empty) plus a
                // toast, while "3" with zero rows gives only a toast.
                List<ChooseGoodsListBean.InfoBean.ListBean> list=model.getListMode(response.body(),startType);
                if(list.size()!=0){
                    view.setList(list);
                }else if("1".equals(startType)){
                    view.setList(list);
                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                }else{
                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ChooseGoodsListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void saveGoods(int modelId, String goodsIds,String imageUrl){
        // goodsIds is sent as one string, so any joining of several ids into it happens in the
        // caller.
        responseBodyCall2= RetrofitApi.getRequestInterface().saveGoodsByModelId(GlobalValue.token,LocalManageUtil.IsEnglish(),modelId,goodsIds,imageUrl);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Once the body is known to be non-null, loading is dismissed before the code is
                // examined.
                view.loadingDismiss();
                int errorCode = response.body().getCode();
                if(errorCode==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));

                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                    return;
                }
                // Only code 200 calls addSuccess. Every code except 401, success included, then
                // shows the server's message.
                if(errorCode==200) {
                    view.addSuccess();
                }
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void searchTasteList(String modelId,String goodsId){
    }


    @Override
    public void Cancel() {
        // Each call is cancelled independently, and a field that is still null means that request
        // was never started.
        if(responseBodyCall!=null)
            responseBodyCall.cancel();
        if(responseBodyCall2!=null)
            responseBodyCall2.cancel();
    }


}
