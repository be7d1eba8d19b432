/*
 * Loads the state report list for one machine query and hands it to the history view.
 * getMachineStateReportList adds the session token and language flag to the caller's map and sends
 * the request asynchronously. Both outcomes dismiss the loading indicator and toast the server
 * message. Only success passes the returned list to view.initView.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MalfunctionList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MachineHistoryContract;

import java.util.HashMap;

public class MachineHistoryPresenter implements MachineHistoryContract.Presenter {
    MachineHistoryContract.View view;

    public MachineHistoryPresenter(MachineHistoryContract.View view) {
        this.view = view;
    }

    @Override

    public void getMachineStateReportList(HashMap<String, Object> map, int isLocal) {
        // This writes into the caller's own map, so token and language replace any entries the
        // caller stored under those keys.
        map.put("token", GlobalValue.token);
        map.put("language", LocalManageUtil.IsEnglish());
        // isLocal travels as its own argument beside the map rather than as a map entry.
        RetrofitClient.getRetrofitApi().getMachineStateReportList(map, isLocal).enqueue(new HttpCallBack<MalfunctionList.InfoBean>() {
            @Override
            public void onSuccess(MalfunctionList.InfoBean result, String msg) {
                view.loadingDismiss();
                view.initView(result.getList());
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
