/*
 * Loads and saves a machine model's recipe proportions. getProportion and getUIMess fetch data
 * over Retrofit, and changeRecipe posts the edited detail JSON through OkGo. The proportion list
 * from a successful getProportion is stored in RecipeMode, so getMenu and getWrightProportion only
 * return real data after that call has succeeded. Every network outcome ends in
 * view.loadingDismiss, and a body code of 401 sends the user to LoginActivity. Cancel stops the
 * two Retrofit calls kept in fields; the OkGo post is not kept, so Cancel does not reach it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.RecipeContract;
import com.lt.myapplication.MVP.model.activity.RecipeMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.RecipeListBean;
import com.lt.myapplication.json_bean.RecipeProportionListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改配方的P层
 */
public class RecipePresenter implements RecipeContract.Presenter {
    private RecipeContract.View view;
    private RecipeContract.Model model;
    private int position;
    /**
     * Holds the latest proportion request so Cancel can abort it; each getProportion call
     * overwrites it, so only the most recent one can be cancelled.
     */
    Call<RecipeProportionListBean> responseBodyCall;
    /**
     * Holds the latest getUIMess request for Cancel; it follows the same overwrite rule as
     * responseBodyCall.
     */
    Call<RecipeListBean> responseBodyCall2;

    public RecipePresenter(RecipeContract.View _iView) {
        this.view = _iView;
        // The presenter creates and owns its model; saveProportion on the success path fills it,
        // and the read methods query it.
        model = new RecipeMode();
    }

    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }

    @Override
    public double getWrightProportion(int position) {
        // Returns -1 when the model has no entry at position, for example before any proportion
        // list has been saved, so callers must treat a negative result as "no value" rather than
        // as a ratio.
        if (model.getWright(position)==null){
            return -1f;
        }else {
            return model.getWright(position).getProportion();
        }
    }

    @Override
    public void getProportion(int modelType,String isLocal) {
        // Sends the token, the language flag, modelType, a fixed "100" and isLocal.
        responseBodyCall = RetrofitApi.getRequestInterface().getModelMaterialList(GlobalValue.token,
                LocalManageUtil.IsEnglish(), modelType,"100",isLocal);
        responseBodyCall.enqueue(new Callback<RecipeProportionListBean>() {
            @Override
            public void onResponse(Call<RecipeProportionListBean> call, Response<RecipeProportionListBean> response) {
                // Retrofit gives a null body for non-2xx HTTP replies or an empty body, so that
                // case gets the same timeout toast as a failed call.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                // The code checked here is the one inside the JSON body, not the HTTP status.
                if (code ==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // The list must be saved before getWhichNull is read, because that value and
                    // later getWrightProportion calls come from what was just stored.
                    model.saveProportion(response.body().getInfo().getList());
                    view.setNull(model.getWhichNull());
                    view.setRecipeProportionListBean(response.body());
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<RecipeProportionListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
    /**
     * 根据选择的gid，联网获取UI信息
     */
    @Override
    public void getUIMess(int gid, int materialId, int goodsStage,String isLocal) {
        // The arguments go in the order materialId, gid, goodsStage, which differs from the
        // parameter order of this method.
        responseBodyCall2 = RetrofitApi.getRequestInterface().getMaterialDetailByTasteId(GlobalValue.token,
                LocalManageUtil.IsEnglish(), materialId, gid, goodsStage,isLocal);
        responseBodyCall2.enqueue(new Callback<RecipeListBean>() {
            @Override
            public void onResponse(Call<RecipeListBean> call, Response<RecipeListBean> response) {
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
                    // Only the info part reaches the view; nothing from this reply is stored in
                    // the model.
                    view.setUIMess(response.body().getInfo());
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<RecipeListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * 去配置配比
     */
    @Override
    public void changeRecipe(int gid, int materialId1, int goodsStage,String json) {
        // The URL is the "HOST" string kept in SharedPreferences plus a fixed path. gid is sent as
        // modelId, materialId1 as goodsId, goodsStage as tasteId and json as detailJson.
        OkGo.<String>post(SPUtils.getInstance().getString("HOST")+"model/addOrEditModelSetDetail").params("token", GlobalValue.token)
                .params("language", LocalManageUtil.IsEnglish())
                .params("modelId", gid)
                .params("goodsId", materialId1)
                .params("tasteId", goodsStage)
                .params("detailJson", json)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(final com.lzy.okgo.model.Response<String> r) {
                                 if (r.body() != null) {
                                     try {
                                         // The reply is a raw string, so it is parsed by hand.
                                         // Malformed JSON throws, is caught below and only
                                         // printed, so no toast appears but the dismiss at the end
                                         // still runs.
                                         TotalBean bean = new Gson().fromJson(r.body(), TotalBean.class);
                                         if (bean.getCode() == 200) {
                                             // saveSuccess is called before the toast, so the view
                                             // learns of the save even if it closes right after.
                                             view.saveSuccess();
                                             ToastUtils.showLong(StringUtils.getString(R.string.mode1_goodsStage_1));
                                         } else if (bean.getCode() == 401) {
                                             ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                                             ActivityUtils.startActivity(LoginActivity.class);
                                             view.loadingDismiss();
                                         } else {
                                             ToastUtils.showLong(bean.getMsg());
                                         }
                                     } catch (Exception e) {
                                         e.printStackTrace();
                                     }
                                 }
                                 // Runs after every path of onSuccess, including a null body and a
                                 // parse failure.
                                 view.loadingDismiss();
                             }

                             @Override
                             public void onError(com.lzy.okgo.model.Response<String> response) {
                                 // Calls the StringCallback default handling before dismissing the
                                 // loading state and showing the timeout toast.
                                 super.onError(response);
                                 view.loadingDismiss();
                                 ToastUtils.showLong(StringUtils.getString(R.string.error_time));

                             }
                         }
                );

    }
    @Override
    public void Cancel() {
        // Each field is null until its request has been started once, so both are checked before
        // cancelling.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
    }
}
