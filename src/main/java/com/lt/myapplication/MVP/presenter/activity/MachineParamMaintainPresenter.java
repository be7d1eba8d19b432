/*
 * Backs the machine parameter maintenance screen with a set of independent asynchronous requests
 * to the server. Each request carries the global token and language flag. Each request ends by
 * dismissing the view's loading indicator and either calling a view method or toasting a message.
 * The paged device list uses a plain Retrofit callback that checks the response code itself, and
 * its call is kept so Cancel can abort it. The other requests go through HttpCallBack, which
 * splits the result into onSuccess and onError, and they pass the pos or listBean they received
 * back to the view so it can update that row.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MachineParamMaintainContract;
import com.lt.myapplication.MVP.model.activity.MachineParamMaintainModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineParamMaintainPresenter implements MachineParamMaintainContract.Presenter {
    MachineParamMaintainContract.Model model;
    MachineParamMaintainContract.View view;
    /**
     * Only the latest getMachineList call is held here, because each call overwrites it; Cancel
     * reaches nothing else.
     */
    Call<MachineParamMaintainBean> responseBodyCall;


    public MachineParamMaintainPresenter(MachineParamMaintainContract.View view) {
        this.view = view;
        model = new MachineParamMaintainModel();
    }

    @Override
    public void getMachineList(String page, String rows, String data, boolean isInit, String isLocal) {
        // The empty last argument and isLocal are passed to getDeviceList3 as given. Page and rows
        // stay strings because they are sent unchanged.
        responseBodyCall = RetrofitApi.getRequestInterface().getDeviceList3(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, data, isLocal, "");
        responseBodyCall.enqueue(new Callback<MachineParamMaintainBean>() {
            @Override
            public void onResponse(Call<MachineParamMaintainBean> call, Response<MachineParamMaintainBean> response) {
                // A missing body is reported with the same timeout text that onFailure uses.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // A 401 code sends the user to LoginActivity. The loading indicator is then
                // dismissed again below, as it is for every code.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();

                } else if (code == 200) {
                    // isInit selects a full rebuild of the view; otherwise the view's existing
                    // list is refreshed.
                    if (isInit) {
                        view.initView(response.body());
                    } else {
                        // The flag is true for page "1" or lower (1 < 2) and false from page "2"
                        // onward. The page must be a decimal integer string, because
                        // Integer.parseInt throws inside this callback otherwise.
                        view.refreshAdapter(response.body(), Integer.parseInt(page) < 2);
                    }
                } else {
                    // Any code other than 200 or 401 only shows the server's message; the view
                    // gets no data.
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MachineParamMaintainBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void getMachineEditionList(String data) {
        RetrofitClient.getRetrofitApi().getMachineEditionList(GlobalValue.token, LocalManageUtil.IsEnglish(), data)
                .enqueue(new HttpCallBack<MachineEditionList.InfoBean>() {
                    @Override
                    public void onSuccess(MachineEditionList.InfoBean result, String msg) {
                        view.loadingDismiss();
                        // The whole InfoBean goes to the view without any check for null.
                        view.initTypeList(result);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void addMachine(String rulesId, String imeiCode, String edition) {
        RetrofitClient.getRetrofitApi().addMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), rulesId, imeiCode, edition).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // addSuccessful is called before the toast, so the view can react first; the
                // message shown is the server's.
                view.addSuccessful();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * This aborts only the device list request stored in responseBodyCall; requests started by the
     * other methods keep running.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }

    @Override
    public List<String> getMenu() {
        // This is a synchronous call to the model with no network access.
        return model.getMenu();
    }

    @Override
    public void getAuthorizedObject(int pos, Map<String, Object> maps, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        RetrofitClient.getRetrofitApi().getAuthorizedObject(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<AuthorizedObjectBean.InfoBean>() {
            @Override
            public void onSuccess(AuthorizedObjectBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // pos and listBean are passed through unchanged, so the dialog belongs to the row
                // that started the request.
                view.showAssistDialog(pos, result, listBean);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void commitApplication(int pos, Map<String, Object> maps) {
        RetrofitClient.getRetrofitApi().commitApplication(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // true marks a committed application; revokeApplication reports the same pos with
                // false.
                view.AssistSuccessfull(pos, true);
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void revokeApplication(int pos, Map<String, Object> maps) {
        RetrofitClient.getRetrofitApi().revokeApplication(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.AssistSuccessfull(pos, false);
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void editMachineSIMCard(int pos, Map<String, Object> maps) {
        RetrofitClient.getRetrofitApi().editMachineSIMCard(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // maps must hold a non-null "simCardNo" entry, or toString throws here. Its string
                // form lets the view show the new number in row pos.
                view.editSimSuccessfull(pos, maps.get("simCardNo").toString());
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getMachineCleanSet(String imei) {
        RetrofitClient.getRetrofitApi().getMachineCleanSet(GlobalValue.token, LocalManageUtil.IsEnglish(), imei).enqueue(new HttpCallBack<MachineCleanSetBean.InfoBean>() {
            @Override
            public void onSuccess(MachineCleanSetBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // A null result only toasts the message. A result with a null timeSet opens the
                // dialog with null rather than the partial result.
                if (result != null) {
                    if (result.getTimeSet() != null) {
                        view.showCleanDialog(result);
                    } else {
                        view.showCleanDialog(null);
                    }

                } else {
                    ToastUtils.showLong(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void saveMachineCleanSet(Map<String, Object> maps) {
        RetrofitClient.getRetrofitApi().saveMachineCleanSet(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // Saving returns nothing to the view apart from the dismissed loading indicator
                // and the server message.
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
