/*
 * Sends an SMS-info record for an operate value to the server to be added or edited, and fetches
 * the stored record so the view can show it. Both requests run asynchronously through
 * RetrofitClient with the global token and the language flag from LocalManageUtil. Each callback
 * hides the view's loading indicator first. On success it hands the result to the view; on error
 * it shows the server message as a long toast.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.OperateMsgInfo;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwAddMsgContract;
import com.lt.myapplication.MVP.model.activity.CwAddMsgModel;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserRoleBean;

import retrofit2.Call;

public class CwAddMsgActivityPresenter implements CwAddMsgContract.Presenter {

    CwAddMsgContract.Model model;
    CwAddMsgContract.View view;
    Call<UserRoleBean> userRoleCall;

    public CwAddMsgActivityPresenter(CwAddMsgContract.View view) {
        this.view = view;
        model = new CwAddMsgModel();
    }


    @Override
    public void addOrEditSmsInfo(String operate, String loginName, String spcode, String phoneNum, String password) {
        // The server decides whether a record is added or edited. On success only the message
        // string reaches the view; the TotalBean result is only logged.
        RetrofitClient.getRetrofitApi().addOrEditSmsInfoByOperate(GlobalValue.token, LocalManageUtil.IsEnglish(),operate,loginName,phoneNum,spcode,password).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                Log.e("DDDDDD", "onSuccess: -->"+result);
                view.loadingDismiss();
                view.addSuccess(msg);
            }

            @Override
            public void onError(int code, String msg) {
                // onError gets the failure code and message from HttpCallBack. Only the message is
                // used here, so every failure kind looks the same to the user.
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override

    public void getSmsInfoByOperate(String operate) {
        // The InfoBean on success is passed to setMsgInfo unchanged, with no null check here.
        RetrofitClient.getRetrofitApi().getSmsInfoByOperate(GlobalValue.token, LocalManageUtil.IsEnglish(),operate).enqueue(new HttpCallBack<OperateMsgInfo.InfoBean>() {
            @Override
            public void onSuccess(OperateMsgInfo.InfoBean result, String msg) {
                Log.e("DDDDDD", "onSuccess: -->"+result);
                view.loadingDismiss();
                view.setMsgInfo(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
