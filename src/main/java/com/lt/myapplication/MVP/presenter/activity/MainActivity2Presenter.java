/*
 * Drives a main screen that changes the language, loads a machine's operation menu and the paged
 * message list, and checks a machine code before opening a door. It also asks whether other
 * machines exist, loads operation steps, marks messages read and submits, looks up or revokes
 * assist applications, all as asynchronous calls whose callbacks update the view. Requests made
 * through RetrofitApi check for a null body first, then branch on the body code: 401 opens the
 * login screen and 200 passes data on. The three assist requests go through RetrofitClient with
 * HttpCallBack, which splits results into onSuccess and onError. The menu response is handed to
 * the model, and the menu getters delegate to that same model.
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
import com.lt.myapplication.MVP.contract.activity.MainActivity2Contract;
import com.lt.myapplication.MVP.model.activity.MainActivity2Model;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.dialog.OperationToolBean;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.HasOtherMachineBean;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserInfoBean;
import com.lt.myapplication.json_bean.WashMenuBean;
import com.lt.myapplication.json_bean.WashStepBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity2Presenter implements MainActivity2Contract.Presenter{

    private MainActivity2Contract.View view;
    private MainActivity2Model model;
    public MainActivity2Presenter(MainActivity2Contract.View view) {

        this.view = view;
        model = new MainActivity2Model();
    }
    /**
     * These fields hold the six calls Cancel can stop; each request overwrites its field, so only
     * the latest call of each kind is reachable.
     */
    Call<UserInfoBean> responseBodyCall;
    Call<WashMenuBean> responseBodyCall2;
    Call<MainMessageListBean> responseBodyCall3;
    Call<TotalBean> responseBodyCall4;
    Call<WashStepBean> responseBodyCall5;
    @Override
    public void changeLanguage(String language) {
        // Sends the token and the chosen language; a 200 body is the updated user info.
        responseBodyCall = RetrofitApi.getRequestInterface().changeLanguage(GlobalValue.token,language);
        responseBodyCall.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // A null body closes the loading indicator before returning, so the screen is not
                // left waiting.
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The global user info is replaced only when the code is 200.
                int code = response.body().getCode();
                if (code==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){//成功
                    GlobalValue.userInfoBean = response.body();
                    view.changLanguage();
                }
                // This runs after every branch once a body arrives, closing the loading indicator.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // A failure shows the device_add_fail text rather than the timeout text.
                ToastUtils.showLong(StringUtils.getString(R.string.device_add_fail));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getMenu(String machineCode) {
        // Fetches the menu for one machine code, sending the token and the language flag.
        responseBodyCall2 = RetrofitApi.getRequestInterface().getZdczByMachineCodeNew(GlobalValue.token,LocalManageUtil.IsEnglish(), machineCode);
        responseBodyCall2.enqueue(new Callback<WashMenuBean>() {
            @Override
            public void onResponse(Call<WashMenuBean> call, Response<WashMenuBean> response) {
                if (response.body()==null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){//成功
                    // The model is updated before view.setMenu runs, so any getter the view calls
                    // from there sees this response.
                    model.setMenu(response.body());
                    // Only the machine's authorization value goes to the view; the rest of the
                    // body stays in the model.
                    view.setMenu(response.body().getInfo().getMachineInfo().getIsAuthorization());
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WashMenuBean> call, Throwable t) {
                // Failures close the loading indicator and show the timeout text.
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public List<WashMenuBean.InfoBean.List1Bean> getMenu1(String company) {
        // Delegates to the model with the company value; no request is made here.
        return model.getMenu1(company);
    }

    @Override
    public List<WashMenuBean.InfoBean.List2Bean> getMenu2() {
        return model.getMenu2();
    }

    @Override
    public ArrayList<OperationToolBean> getClearBeans() {
        // Like the other getters, this reads whatever the model currently holds.
        return model.getClearBeans();
    }

    @Override
    public WashMenuBean.InfoBean.MachineInfoBean getMachine() {
        return model.getMachine();
    }

    @Override
    public void searchMessage(String currentPage, String pageSize) {
        // Same request as the message list on the other main screen, but the empty-page handling
        // below differs.
        responseBodyCall3 = RetrofitApi.getRequestInterface().getMessageList(GlobalValue.token, LocalManageUtil.IsEnglish(), currentPage, pageSize);
        responseBodyCall3.enqueue(new Callback<MainMessageListBean>() {
            @Override
            public void onResponse(Call<MainMessageListBean> call, Response<MainMessageListBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){//成功
                    List<MainMessageListBean.InfoBean.ListBean> listMode = model.getListMode(response.body(),currentPage);
                    // The size checked here is that of the list returned by the model, not the raw
                    // page. The view is updated only when that list has entries. If it is empty
                    // and currentPage is not "1", for example "2", the finished toast shows; on
                    // page "1" nothing is shown.
                    if (listMode.size()!=0) {
                        view.setList(listMode, response.body().getInfo().getCount());
                    }
                    else if (!"1".equals(currentPage)){
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Closes the loading indicator after every branch once a body arrived.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MainMessageListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void canOpenDoor(String code,String operator,String type,double lat,double lon) {
        // Only code, lat and lon go to the server; operator and type are captured by the callback
        // and handed back to the view on success.
        responseBodyCall4 = RetrofitApi.getRequestInterface().checkMachineByCode(GlobalValue.token,LocalManageUtil.IsEnglish(),code,lat,lon);
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // Named code2 because code is the parameter captured for view.canOpenDoor.
                int code2 = response.body().getCode();
                if (code2==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code2==200){//成功
                    // On 200 the original arguments are passed back, so the view continues with
                    // the same machine code, operator and type.
                    view.canOpenDoor(code,operator,type);
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                // Failures only close the loading indicator, with no toast.
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void hasOtherMachine() {
        // This call is not kept in a field, so Cancel does not stop it.
        RetrofitApi.getRequestInterface().hasOtherMachine(GlobalValue.token,LocalManageUtil.IsEnglish()).enqueue(new Callback<HasOtherMachineBean>() {
            @Override
            public void onResponse(Call<HasOtherMachineBean> call, Response<HasOtherMachineBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){//成功
                    // getInfo is compared as a number: any value above 0, for example 2, passes
                    // true, and 0 passes false.
                    view.isShowMachineView(response.body().getInfo()>0);
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }
            @Override
            public void onFailure(Call<HasOtherMachineBean> call, Throwable t) {
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getOperStep() {
        responseBodyCall5 = RetrofitApi.getRequestInterface().getOperStep(GlobalValue.token,LocalManageUtil.IsEnglish());
        responseBodyCall5.enqueue(new Callback<WashStepBean>() {
            @Override
            public void onResponse(Call<WashStepBean> call, Response<WashStepBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){//成功
                    // The step info goes to view.washLogin unchanged.
                    view.washLogin(response.body().getInfo());
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WashStepBean> call, Throwable t) {
                // Failures close the loading indicator without a toast.
                view.loadingDismiss();
            }
        });
    }
    Call<TotalBean> responseBodyCall6;
    @Override
    public void editMessageIsRead(int id) {
        // Marks one message read. Only a 401 gets a reaction; other codes, a null body's toast
        // aside, and failures do not touch the view.
        responseBodyCall6 = RetrofitApi.getRequestInterface().editMessageIsRead(GlobalValue.token, LocalManageUtil.IsEnglish(),id);
        responseBodyCall6.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int code = response.body().getCode();
                if (code==401){//失败
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
            }
        });
    }

    @Override
    public void commitApplication(Map<String, Object> args) {
        // HttpCallBack gives onSuccess the result and the server message, and onError a code and
        // the error text. This call is not stored for Cancel.
        RetrofitClient.getRetrofitApi().commitApplication(GlobalValue.token,LocalManageUtil.IsEnglish(),args).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // true tells the view an application was submitted; revokeApplication passes false
                // through the same method.
                view.AssistSuccessfull(true);
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String error) {
                view.loadingDismiss();
                ToastUtils.showLong(error);
            }
        });
    }

    @Override
    public void getAuthorizedObject(Map<String, Object> args) {
        // The callback is typed on the inner info bean, so result goes straight to
        // showAssistDialog.
        RetrofitClient.getRetrofitApi().getAuthorizedObject(GlobalValue.token,LocalManageUtil.IsEnglish(),args).enqueue(new HttpCallBack<AuthorizedObjectBean.InfoBean>() {
            @Override
            public void onSuccess(AuthorizedObjectBean.InfoBean result, String msg) {
                view.loadingDismiss();
                view.showAssistDialog(result);
            }

            @Override
            public void onError(int code, String error) {
                // Errors close the loading indicator and show the error text; no dialog is shown.
                view.loadingDismiss();
                ToastUtils.showLong(error);
            }
        });
    }

    @Override
    public void revokeApplication(Map<String, Object> args) {
        // The flow matches commitApplication, and the false flag lets the view tell the two
        // outcomes apart.
        RetrofitClient.getRetrofitApi().revokeApplication(GlobalValue.token,LocalManageUtil.IsEnglish(),args).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                view.AssistSuccessfull(false);
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String error) {
                view.loadingDismiss();
                ToastUtils.showLong(error);
            }
        });
    }

    @Override
    public void Cancel() {
        // Each field is null until its request first runs, and cancelling an already finished call
        // does nothing.
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if (responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3!=null){
            responseBodyCall3.cancel();
        }
        if (responseBodyCall4!=null){
            responseBodyCall4.cancel();
        }
        if (responseBodyCall5!=null){
            responseBodyCall5.cancel();
        }
        if (responseBodyCall6!=null) {
            responseBodyCall6.cancel();
        }
    }

}
