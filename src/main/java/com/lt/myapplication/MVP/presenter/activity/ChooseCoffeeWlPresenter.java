/*
 * Drives a material-list screen for one model id. It reads a default list from the model, loads
 * the material list from the server, deletes materials by position, and updates a material's
 * warning or safe value. Each request is sent asynchronously with the global token and the
 * language flag. Each callback reports to the view and closes the loading indicator with
 * view.loadingDismiss(). The three requests built through RetrofitApi are kept in fields so that
 * Cancel can abort them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChooseCoffeeWlContract;
import com.lt.myapplication.MVP.model.activity.ChooseCoffeeWlMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ChooseWlListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view passed to the constructor is kept for the presenter's whole life, and every network
 * callback below calls it.
 */
public class ChooseCoffeeWlPresenter implements ChooseCoffeeWlContract.Presenter {
    ChooseCoffeeWlContract.Model model;
    ChooseCoffeeWlContract.View view;
    /**
     * Holds only the latest list request; a second searchOrderList call overwrites it, so Cancel
     * aborts only the newest one.
     */
    Call<ChooseWlListBean> responseBodyCall;
    /**
     * Holds only the latest delete request, replaced on each delMaterial call.
     */
    Call<TotalBean> responseBodyCall2;
    /**
     * Holds only the latest warning update, replaced on each setWarn call; setSafe does not use
     * it.
     */
    Call<TotalBean> responseBodyCall3;

    public ChooseCoffeeWlPresenter(ChooseCoffeeWlContract.View view) {
        this.view = view;
        model = new ChooseCoffeeWlMode();
    }


    /**
     * Makes no network call: the list comes straight from the model.
     */
    @Override
    public List<ChooseWlListBean.InfoBean.ListBean> getDefaultList() {
        return model.getMessageList();
    }

    @Override
    public void searchOrderList(int modelId, String isLocal) {
        // Sends the token, the language flag, a fixed "10000", the model id and the isLocal
        // string; only the last two change between searches.
        responseBodyCall = RetrofitApi.getRequestInterface().getMaterialListByModelId(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                "10000",
                modelId,
                isLocal
        );
        responseBodyCall.enqueue(new Callback<ChooseWlListBean>() {
            @Override
            public void onResponse(Call<ChooseWlListBean> call, Response<ChooseWlListBean> response) {
                // Retrofit leaves body() null when the HTTP status is not 2xx, so such responses
                // show the same error_time message as a network failure and stop here.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // A 401 code inside the body sends the user to LoginActivity; loadingDismiss runs
                // here and again after the branch.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Only code 200 hands the list to the view. info is read without a null check,
                    // so a 200 reply must carry it.
                    view.Refrash(
                            response.body().getInfo().getList()
                    );
                } else {
                    // Any other code shows the server's own message and leaves the view's list as
                    // it was.
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ChooseWlListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void delMaterial(int modelId, String positions) {
        // positions goes to the server unchanged as one string, followed by the model id.
        responseBodyCall2 = RetrofitApi.getRequestInterface().delMaterialByModelIdAndPosition(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                positions,
                modelId
        );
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
                    // On success the view gets only loadingSuccess(1), with no data. The server
                    // message below is then shown for every code, including 401 and 200.
                    view.loadingSuccess(1);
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

    @Override
    public void setWarn(int materialId, int modelId, int warn, int position, ChooseWlListBean.InfoBean.ListBean listBean) {

        // Argument order is warn, modelId, materialId, position.
        responseBodyCall3 = RetrofitApi.getRequestInterface().editMaterialWarnByIdAndModelId(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                warn,
                modelId,
                materialId,
                position
        );
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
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

                    // The passed list item is changed in place only after the server accepts the
                    // update, so a failed request leaves its local warn value untouched.
                    listBean.setWarn(warn);
                    view.setWarnSuccess(listBean);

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

    @Override
    public void setSafe(int materialId, int modelId, int warn, int position, ChooseWlListBean.InfoBean.ListBean listBean) {
        // This request goes through RetrofitClient with HttpCallBack, so results arrive split into
        // onSuccess and onError. The call is not stored in a field, so Cancel cannot abort it.
        // Argument order is modelId, materialId, value, position.
        RetrofitClient.getRetrofitApi().editMaterialSafeByIdAndModelId(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                modelId,
                materialId,
                warn,
                position
        ).enqueue(new HttpCallBack<TotalBean>() {
            // The warn parameter carries the new safe value. An item with warn 5 and a new value
            // of 8 ends with warn 8 and safeValue 8. An item with warn 10 keeps warn 10 and gets
            // safeValue 8.
            @Override
            public void onSuccess(TotalBean result, String msg) {
                // The warning value is never allowed below the safe value
                if (listBean.getWarn()< warn){
                    listBean.setWarn(warn);
                }
                listBean.setSafeValue(warn);
                view.setWarnSuccess(listBean);
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });

    }


    /**
     * Cancels whichever of the three stored calls exist; the null checks cover requests that were
     * never started.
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
    }
}
