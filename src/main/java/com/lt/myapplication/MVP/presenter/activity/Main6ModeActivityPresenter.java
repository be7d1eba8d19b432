/*
 * Handles the model management screen, which lists models and can add, delete, rename, copy and
 * change the status of a model. Most requests come from RetrofitApi.getRequestInterface with plain
 * Retrofit callbacks. Their Call objects are stored in responseBodyCall to responseBodyCall7, so
 * that Cancel can abort whichever are in flight. The role-25 listing and openCloseMode1 go through
 * RetrofitClient with HttpCallBack instead and are not stored. After an add, delete, rename, copy
 * or SsMode request, the view is told through addSuccess. The two open/close methods call OpenFail
 * or OpenFail1 with the row position instead.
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
import com.lt.myapplication.MVP.contract.activity.Main6ModeActivityContract;
import com.lt.myapplication.MVP.model.activity.Main6ModeActivityMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ModeListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main6ModeActivityPresenter implements Main6ModeActivityContract.Presenter {
    private Main6ModeActivityContract.Model model;
    private Main6ModeActivityContract.View view;

    public Main6ModeActivityPresenter(Main6ModeActivityContract.View view) {
        this.view = view;
        model = new Main6ModeActivityMode();
    }

    /**
     * Holds only the non-role-25 list request. The role-25 request is not kept, so Cancel cannot
     * reach it.
     */
    Call<ModeListBean> responseBodyCall;

    /**
     * modelType picks which models are fetched and is passed back to view.setList together with
     * the list, so that the view knows which type the rows belong to.
     */
    @Override
    public void searchOrderList(String role, String page, String rows, int modelType, String modelName, String machineName, String operatorCode, String islocal) {

        // role 25 loads the models of the given operator
        if ("25".equals(role)) {
            // In this branch the page size sent is the literal "20", not the rows argument. page
            // goes through "" + page, and modelType is sent as a string.
            RetrofitClient.
                    getRetrofitApi().
                    getModelByOperate(GlobalValue.token, LocalManageUtil.IsEnglish(), "" + page, "20", operatorCode, islocal, modelType + "", modelName)
                    .enqueue(new HttpCallBack<ModeListBean.InfoBean>() {
                @Override
                public void onSuccess(ModeListBean.InfoBean result, String msg) {
                    view.loadingDismiss();
                    List<Object> listMode = model.getListMode(result, page);
                    view.setList(listMode, modelType);
                    // Empty pages get search_finish1 when page equals "1" and search_finish
                    // otherwise, as in the other branch.
                    if (listMode.size() == 0) {
                        if (!"1".equals(page))
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        else
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });
        } else {
            // This branch filters by modelType as an int, modelName and machineName, with no
            // operator code.
            responseBodyCall = RetrofitApi.getRequestInterface().getModelListByTypeForAPP(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, modelType, modelName, machineName);
            responseBodyCall.enqueue(new Callback<ModeListBean>() {
                @Override
                public void onResponse(Call<ModeListBean> call, Response<ModeListBean> response) {
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    // Code 401 sends the user to LoginActivity, code 200 builds the list through
                    // the model, and any other code shows the server message.
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {

                        List<Object> listMode = model.getListMode(response.body().getInfo(), page);
                        view.setList(listMode, modelType);
                        if (listMode.size() == 0) {
                            if (!"1".equals(page))
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            else
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Runs after every branch for a non-null body, so the indicator is closed
                    // whatever the code was.
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<ModeListBean> call, Throwable t) {

                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }

    }

    /**
     * Holds the most recent add-model request for Cancel.
     */
    Call<TotalBean> responseBodyCall2;

    /**
     * The code field is not read. Any non-null body shows the server message and calls addSuccess.
     */
    @Override
    public void saveMode(String modelName, String remarks, int modelType) {

        responseBodyCall2 = RetrofitApi.getRequestInterface().addModel(GlobalValue.token, LocalManageUtil.IsEnglish(), modelName, remarks, modelType);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                view.addSuccess();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Holds the most recent delete request for Cancel.
     */
    Call<TotalBean> responseBodyCall3;

    /**
     * The model is deleted by id, with the same message-then-addSuccess handling as saveMode.
     */
    @Override
    public void delMode(int id) {

        responseBodyCall3 = RetrofitApi.getRequestInterface().delModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), id);
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                view.addSuccess();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Holds the most recent rename request for Cancel.
     */
    Call<TotalBean> responseBodyCall4;

    /**
     * The update endpoint is given the new name and the operation tag "renameSet".
     */
    @Override
    public void renameMode(int id, String modelName) {

        responseBodyCall4 = RetrofitApi.getRequestInterface().updateModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), id, modelName, "renameSet");
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The server message is shown before the code is checked, so a 401 shows it
                // followed by the pt_out message.
                ToastUtils.showLong(response.body().getMsg());
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Only code 200 calls addSuccess. Other codes just close the loading
                    // indicator.
                    view.addSuccess();
                } else {
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Holds the most recent copy request for Cancel.
     */
    Call<TotalBean> responseBodyCall5;

    /**
     * The model is copied by id, and any non-null body shows the server message and calls
     * addSuccess.
     */
    @Override
    public void copyMode(int id) {

        responseBodyCall5 = RetrofitApi.getRequestInterface().copyModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), id);
        responseBodyCall5.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                view.addSuccess();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Holds the most recent SsMode request for Cancel.
     */
    Call<TotalBean> responseBodyCall6;

    /**
     * Uses updateModelById1 with an empty name and the operation tag "goflowSet", then handles the
     * result like copyMode.
     */
    @Override
    public void SsMode(int id) {

        responseBodyCall6 = RetrofitApi.getRequestInterface().updateModelById1(GlobalValue.token, LocalManageUtil.IsEnglish(), id, "", "goflowSet");
        responseBodyCall6.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                view.addSuccess();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }


    /**
     * Holds the most recent openCloseMode request for Cancel.
     */
    Call<TotalBean> responseBodyCall7;

    /**
     * The request sends the literal tag "appSet", and operType is not passed on. pos is kept final
     * so that the callback can report which row changed.
     */
    @Override
    public void openCloseMode(int id, String operType, final int pos) {

        responseBodyCall7 = RetrofitApi.getRequestInterface().updateModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), id, "appSet");
        responseBodyCall7.enqueue(new Callback<TotalBean>() {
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
                    // On code 200 the view is told through OpenFail with the row position.
                    view.OpenFail(pos);
                }
                // For every decoded body the indicator is closed and the server message shown,
                // after the code branch.
                view.loadingDismiss();
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * operType is sent as the operation. On success, OpenFail1 gets the row position and
     * HttpCallBack's message is shown.
     */
    @Override
    public void openCloseMode1(int id, String operType, final int pos) {

        RetrofitClient.
                getRetrofitApi().
                updateModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), id, operType)
                .enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.OpenFail1(pos);
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }


    /**
     * Each of the seven stored calls is cancelled if it was ever started. Retrofit then calls
     * their onFailure, which shows the error_time toast.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null)
            responseBodyCall.cancel();
        if (responseBodyCall2 != null)
            responseBodyCall2.cancel();
        if (responseBodyCall3 != null)
            responseBodyCall3.cancel();
        if (responseBodyCall4 != null)
            responseBodyCall4.cancel();
        if (responseBodyCall5 != null)
            responseBodyCall5.cancel();
        if (responseBodyCall6 != null)
            responseBodyCall6.cancel();
        if (responseBodyCall7 != null)
            responseBodyCall7.cancel();
    }
}
