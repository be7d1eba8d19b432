/*
 * Supplies the menu entries from the model, and loads a page of `InvestigateListBean` items whose
 * numeric type is derived from the fragment position. Results go through the model to
 * `view.initView`. The latest request is kept so `Cancel()` can abort it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdminSeeModeContract;
import com.lt.myapplication.MVP.model.activity.AdminSeeModeMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminSeeModePresenter implements AdminSeeModeContract.Presenter {
    private AdminSeeModeContract.View view;
    private AdminSeeModeContract.Model model;

    public AdminSeeModePresenter(AdminSeeModeContract.View view) {
        this.view = view;
        model = new AdminSeeModeMode();
    }

    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }

    /**
     * Overwritten by each `getModelListByType` call, so only the newest request can be cancelled.
     */
    Call<InvestigateListBean> responseBodyCall;
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getModelListByType(String page, String rows,int position,String modelName, String operate, String state) {
        // map the fragment position to the model type sent to the server
        int tempType=0;
        // Position 2005 maps to 1, 2006 to 3 and 2008 to 2. Any other position, 2007 for example,
        // keeps type 0.
        if(position==2005){
            tempType=1;
        }else if(position==2006){
            tempType=3;
        }else if(position==2008){
            tempType=2;
        }
        final int type=tempType;
        responseBodyCall = RetrofitApi.getRequestInterface().getModelListByType(GlobalValue.token
                ,LocalManageUtil.IsEnglish(),page,rows,type,modelName,operate,state);

        responseBodyCall.enqueue(new Callback<InvestigateListBean>() {
            @Override
            public void onResponse(Call<InvestigateListBean> call, Response<InvestigateListBean> response) {
                // A null body, which Retrofit gives for non-2xx HTTP replies, ends here with the
                // generic error toast.
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    List<InvestigateListBean.InfoBean.ListBean> list=model.getListMode1(response.body(),page);
                    view.initView(list);
                    // The condition is the reverse of the sales presenter's, with the same
                    // outcome: `page` "1" gives `search_finish1`, and other pages give
                    // `search_finish`.
                    if (response.body().getInfo().getList().size()==0){
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString((R.string.search_finish)));
                        }else {
                            ToastUtils.showLong(StringUtils.getString((R.string.search_finish1)));
                        }
                    }
                }else{
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<InvestigateListBean> call, Throwable t) {
                // This also runs when `Cancel()` aborts the call.
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });


    }



}
