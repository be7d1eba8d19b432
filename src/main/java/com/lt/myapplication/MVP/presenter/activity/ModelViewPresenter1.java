/*
 * Presenter for a single model's detail screen: it loads a preview of the model and submits audit
 * decisions on it. getMenuList is answered synchronously by the model, while the preview and audit
 * requests run asynchronously through Retrofit. The latest preview call and the latest audit call
 * are kept in fields so that Cancel can stop them, for example when the screen closes. A
 * successful preview is split by the model into list rows and a picture URL taken from the info's
 * modelUiSet.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ModelViewContract1;
import com.lt.myapplication.MVP.model.activity.ModelViewMode1;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ModelViewBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModelViewPresenter1 implements ModelViewContract1.Presenter {

    private ModelViewContract1.View view;
    private ModelViewContract1.Model model;
    /**
     * Each new request overwrites these fields, so Cancel can only stop the most recent preview
     * call and the most recent audit call.
     */
    Call<ModelViewBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    public ModelViewPresenter1(ModelViewContract1.View view) {
        this.view = view;
        model = new ModelViewMode1();
    }

    @Override
    public List<String> getMenuList() {
        // Answered synchronously from the model, with no network request.
        return model.getMenuList();
    }
    @Override
    public void searchOrderList(int modelId,String isLocal) {
     responseBodyCall = RetrofitApi.getRequestInterface().preViewByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId,isLocal//是否查询本地设备
        );
             responseBodyCall.enqueue(new Callback<ModelViewBean>() {
            @Override
            public void onResponse(Call<ModelViewBean> call, Response<ModelViewBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Codes follow the same scheme as the other presenters: 401 means logged out, 200
                // means success, and anything else shows the server message.
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                    return;
                } else if (code == 200) {
                    view.setMyModel(model.getListMode(response.body()));
                    // setUIMess receives both the picture URL that the model derives from
                    // modelUiSet and the raw modelUiSet object.
                    view.setUIMess(model.getPicUrl(response.body().getInfo().getModelUiSet()),response.body().getInfo().getModelUiSet());
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();

                }

            }

            @Override
            public void onFailure(Call<ModelViewBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

   @Override
   public void auditAgainModelById(int pos,int modelId, String operType, String reason) {
       // pos selects the endpoint. With pos 2 the re-audit endpoint auditAgainModelById is called
       // and success reports successful(2); any other value, such as 0, calls auditModelById and
       // reports successful(1).
       if (pos == 2){
           responseBodyCall2 = RetrofitApi.getRequestInterface().auditAgainModelById(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId,operType,reason);
           responseBodyCall2.enqueue(new Callback<TotalBean>() {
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
                   } else if (code == 200) {
                       view.successful(2);
                   }
                   // Runs for every code, including after the 401 redirect, so the server message
                   // is always shown.
                   ToastUtils.showLong(response.body().getMsg());
                   view.loadingDismiss();
               }

               @Override
               public void onFailure(Call<TotalBean> call, Throwable t) {
                   ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                   view.loadingDismiss();
               }
           });
       }else {
           responseBodyCall2 = RetrofitApi.getRequestInterface()
                   .auditModelById(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId,operType,reason);
           responseBodyCall2.enqueue(new Callback<TotalBean>() {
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
                   } else if (code == 200) {
                       view.successful(1);
                   }
                   ToastUtils.showLong(response.body().getMsg());
                   view.loadingDismiss();
               }

               @Override
               public void onFailure(Call<TotalBean> call, Throwable t) {
                   ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                   view.loadingDismiss();
               }
           });
       }

   }

   @Override
    public void Cancel() {
       if (responseBodyCall != null){
           responseBodyCall.cancel();
       }
       if (responseBodyCall2 != null){
           responseBodyCall2.cancel();
       }
    }
}
