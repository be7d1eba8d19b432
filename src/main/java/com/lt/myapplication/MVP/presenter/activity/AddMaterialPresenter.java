/*
 * Backs a material editing screen: it loads a resource picture list, the category list and an
 * existing material by id, and saves a material from a map of fields. Each request is a raw
 * Retrofit call kept in its own field, so Cancel can stop all four. Each reply's code is checked:
 * 401 opens LoginActivity, 200 hands data to the view, and other codes toast the server message. A
 * null body or a failed call toasts the error_time text, and every path clears the view's loading
 * state.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddMaterialContract;
import com.lt.myapplication.MVP.model.activity.AddMaterialMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.MaterialCategoryListBean;
import com.lt.myapplication.json_bean.MaterialIdBean;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMaterialPresenter implements AddMaterialContract.Presenter {
    AddMaterialContract.View view;
    AddMaterialContract.Model model;
    /**
     * One field per request type; each new call replaces the previous one, so Cancel reaches only
     * the newest of each.
     */
    Call<MaterialPicBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    Call<MaterialIdBean> responseBodyCall3;
    Call<MaterialCategoryListBean> responseBodyCall4;
    
    public AddMaterialPresenter(AddMaterialContract.View view) {
        this.view = view;
        model = new AddMaterialMode();
    }

    @Override
    public void searchOrderList() {
        // The arguments are fixed ("material" and "100"), since this method takes no parameters.
        responseBodyCall = RetrofitApi.getRequestInterface().getResourceList2( GlobalValue.token, LocalManageUtil.IsEnglish(),"material", "100" );
        responseBodyCall.enqueue( new Callback<MaterialPicBean>() {
            @Override
            public void onResponse(Call<MaterialPicBean> call, Response<MaterialPicBean> response) {
                // A null body is handled like a failed call and shows error_time before clearing
                // loading.
                if (response.body() == null) {
                    ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong( StringUtils.getString( R.string.pt_out ) );
                    ActivityUtils.startActivity( LoginActivity.class );
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Only the list inside info reaches the view; the rest of the reply is not
                    // passed on.
                    view.setMaterialPic( response.body().getInfo().getList() );

                } else {
                    ToastUtils.showLong( response.body().getMsg() );
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MaterialPicBean> call, Throwable t) {
                ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                view.loadingDismiss();
            }
        } );
    }

    @Override
    public void saveMaterial(Map<String, Object> objectMap) {
        responseBodyCall2 = RetrofitApi.getRequestInterface().saveOrEditMaterial( GlobalValue.token, LocalManageUtil.IsEnglish(), objectMap );
        responseBodyCall2.enqueue( new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // The server message is toasted for every code before branching, so a 401 shows
                // two toasts and a 200 shows the message just before backActivity.
                ToastUtils.showLong( response.body().getMsg() );
                // Loading is cleared here for every code, because this method has no dismiss after
                // the branch as the others do.
                view.loadingDismiss();
                if (code == 401) {
                    ToastUtils.showLong( StringUtils.getString( R.string.pt_out ) );
                    ActivityUtils.startActivity( LoginActivity.class );
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Only a 200 reply calls backActivity; other codes stay on the form with just
                    // the toast above.
                    view.backActivity();

                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                view.loadingDismiss();
            }
        } );
    }

    @Override
    public void getMaterialById(int materialId) {
        // The reply carries info and a separate category name, and both go to setIdMess together.
        responseBodyCall3 = RetrofitApi.getRequestInterface().getMaterialById( GlobalValue.token, LocalManageUtil.IsEnglish(), materialId);
        responseBodyCall3.enqueue( new Callback<MaterialIdBean>() {
            @Override
            public void onResponse(Call<MaterialIdBean> call, Response<MaterialIdBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong( StringUtils.getString( R.string.pt_out ) );
                    ActivityUtils.startActivity( LoginActivity.class );
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.setIdMess( response.body().getInfo(),response.body().getCategoryName());

                } else {
                    ToastUtils.showLong( response.body().getMsg() );
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MaterialIdBean> call, Throwable t) {
                ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                view.loadingDismiss();

            }
        } );

    }

    @Override
    public void getMaterialCategoryList() {
        // Only the token and language flag are sent, so the category list is neither paged nor
        // filtered here.
        responseBodyCall4 = RetrofitApi.getRequestInterface().getMaterialCategoryList( GlobalValue.token, LocalManageUtil.IsEnglish() );
        responseBodyCall4.enqueue( new Callback<MaterialCategoryListBean>() {
            @Override
            public void onResponse(Call<MaterialCategoryListBean> call, Response<MaterialCategoryListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong( StringUtils.getString( R.string.pt_out ) );
                    ActivityUtils.startActivity( LoginActivity.class );
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.setMaterialCategoryList( response.body().getInfo().getList() );

                } else {
                    ToastUtils.showLong( response.body().getMsg() );
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MaterialCategoryListBean> call, Throwable t) {
                ToastUtils.showLong( StringUtils.getString( R.string.error_time ) );
                view.loadingDismiss();

            }
        } );

    }

    /**
     * Covers every request this presenter can start; a null field means that request was never
     * made. Retrofit reports a cancelled in-flight call through onFailure, so cancelling during a
     * request toasts error_time.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
        if (responseBodyCall4 != null) {
            responseBodyCall4.cancel();
        }
    }
}
