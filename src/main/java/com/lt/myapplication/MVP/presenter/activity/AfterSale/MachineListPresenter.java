/*
 * Backs the after-sale machine list screen by sending one asynchronous HTTP request per method and
 * passing the result to the view. Every request carries GlobalValue.token and the language flag
 * from LocalManageUtil.IsEnglish(). getMachineList uses a plain Retrofit Callback and reads the
 * response code itself. The other methods use HttpCallBack, which splits the outcome into
 * onSuccess and onError. Every callback path calls view.loadingDismiss(), and errors appear as a
 * long toast.
 */
package com.lt.myapplication.MVP.presenter.activity.AfterSale;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AfterSale.MachineListContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineListPresenter implements MachineListContract.Presenter {
    MachineListContract.View view;

    /**
     * Holds the Call built by the latest getMachineList; each new call overwrites it, and no other
     * method in this class reads it.
     */
    Call<MachineParamMaintainBean> responseBodyCall;

    public MachineListPresenter(MachineListContract.View view) {
        this.view = view;
    }

    @Override
    public void getMachineList(int page, int rows, Map<String, Object> map) {
        // page and rows set the paging, and map carries the extra filter fields; the token and
        // language go as separate arguments, so the map does not need them.
        responseBodyCall = RetrofitApi.getRequestInterface().getMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, map);
        responseBodyCall.enqueue(new Callback<MachineParamMaintainBean>() {
            @Override
            public void onResponse(Call<MachineParamMaintainBean> call, Response<MachineParamMaintainBean> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status or an empty reply, so
                // this is treated like a timeout: it shows the error_time text and returns before
                // getCode() can be read from a null body.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // The server's own code in the body picks the branch: 401 shows pt_out and opens
                // LoginActivity, 200 hands getInfo() to initView, and any other code shows the
                // server's msg.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.initView(response.body().getInfo());
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs after whichever branch was taken, so the loading indicator closes even when
                // the server returned an error code.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MachineParamMaintainBean> call, Throwable t) {
                // Reached on transport failures such as no connection or a timeout, where no
                // response body exists; it shows the same error_time text as the null-body case.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }


    @Override
    public void getAuthorizedObject(Map<String, Object> maps, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        // listBean is not sent to the server; it is passed unchanged to showAssistDialog next to
        // the fetched result, so the dialog gets the list row that started the request.
        RetrofitClient.getRetrofitApi().getAuthorizedObject(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<AuthorizedObjectBean.InfoBean>() {
            @Override
            public void onSuccess(AuthorizedObjectBean.InfoBean result, String msg) {
                view.loadingDismiss();
                view.showAssistDialog(result, listBean);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });

    }

    @Override
    public void getMachineCleanSet(String machineCode) {
        RetrofitClient.getRetrofitApi().getMachineCleanSet(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode).enqueue(new HttpCallBack<MachineCleanSetBean.InfoBean>() {
            @Override
            public void onSuccess(MachineCleanSetBean.InfoBean result, String msg) {
                view.loadingDismiss();

                // Three outcomes: a null result shows only the toast and opens no dialog; a result
                // whose getTimeSet() is null opens the dialog with null; any other result opens it
                // with the full result.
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
    public void editMachineSIMCard(Map<String, Object> maps) {
        RetrofitClient.getRetrofitApi().editMachineSIMCard(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // The SIM number handed to the view is read back from the request map, not from
                // the response, so maps must hold a non-null "simCardNo" entry or toString()
                // throws.
                view.editSimSuccessfull(maps.get("simCardNo").toString());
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
    public void saveMachineCleanSet(Map<String, Object> maps) {
        RetrofitClient.getRetrofitApi().saveMachineCleanSet(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // Saving the clean settings only shows the server message and calls no view method
                // after success.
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
    public void revokeApplication(Map<String, Object> maps) {
        RetrofitClient.getRetrofitApi().revokeApplication(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // Revoking and committing an assist application (commitApplication below) end the
                // same way, with AssistSuccessfull followed by the server message.
                view.AssistSuccessfull();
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
    public void commitApplication(Map<String, Object> maps) {
        RetrofitClient.getRetrofitApi().commitApplication(GlobalValue.token, LocalManageUtil.IsEnglish(), maps).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.AssistSuccessfull();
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
    public void getMachineEditionList(String machineType) {
        RetrofitClient.getRetrofitApi().getMachineEditionList(GlobalValue.token, LocalManageUtil.IsEnglish(), machineType).enqueue(new HttpCallBack<MachineEditionList.InfoBean>() {
            @Override
            public void onSuccess(MachineEditionList.InfoBean result, String msg) {
                view.loadingDismiss();
                // The edition list fetched for machineType goes straight to initTypeList without
                // any checks.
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
    public void addMachine(String machineType, String machineCode, String machineEdition) {
        // Unlike the map-based calls, addMachine sends type, code and edition as three separate
        // arguments.
        RetrofitClient.getRetrofitApi().addMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), machineType, machineCode, machineEdition).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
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

}
