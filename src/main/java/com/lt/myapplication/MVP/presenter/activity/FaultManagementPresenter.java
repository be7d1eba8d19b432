/*
 * Requests the fault report for one machine over a time range and hands the resulting rows to the
 * view. getGenertAgentList puts the session token, language flag and filters into one parameter
 * map, adds the optional filters only when they carry a value, and enqueues the call. The callback
 * then sends the server code to a toast, the login screen or the view's list, and dismisses the
 * loading indicator on every path.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.FaultManagementContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.FaultMangementBean;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaultManagementPresenter implements FaultManagementContract.Presenter {
    /**
     * Screen that shows the fault rows and hides its loading indicator; it is set once in the
     * constructor and used from the network callback.
     */
    private FaultManagementContract.View view;
    public FaultManagementPresenter(FaultManagementContract.View view) {
        this.view = view;
    }


    @Override
    public void getGenertAgentList(String machineCode, int isLocal, String beginTime, String endTime
                                                , String operate, int userId) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("token", GlobalValue.token);
        map.put("language", LocalManageUtil.IsEnglish());
        map.put("isLocal",isLocal);
        map.put("beginTime",beginTime);
        map.put("endTime",endTime);
        //设备编码
        map.put("machineCode",machineCode);

        // TextUtils.isEmpty is true for both null and "", so either value leaves the operate
        // filter out of the request.
        if (!TextUtils.isEmpty(operate)){
            //操作类型
            map.put("operate", operate);
        }
        // Both 0 and -1 mean no user filter, so userId -1 sends no userId key at all while userId
        // 5 sends userId=5.
        if (userId != 0 && userId != -1){
            //用户ID
            map.put("userId", userId);
        }
        // isLocal goes into the map and is also passed as a separate argument of the request.
        RetrofitApi.getRequestInterface().getMachineFaultReport(map,isLocal).enqueue(new Callback<FaultMangementBean>() {
            @Override
            public void onResponse(Call<FaultMangementBean> call, Response<FaultMangementBean> response) {
                // A missing body gets the same timeout text as a network failure.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // A 401 code opens the login screen; loading is dismissed here and once more after
                // the branches.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // The total decides, not the list size: a total of 0 gives the view a new
                    // empty list rather than whatever list the body holds.
                    if (response.body().getInfo().getTotal() != 0) {
                        view.setList(response.body().getInfo().getList());
                    } else {
                        view.setList(new ArrayList<FaultMangementBean.InfoBean.ListBean>());
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<FaultMangementBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

}
