/*
 * Fetches a page of machines and either builds the view from it or refreshes the view's adapter,
 * depending on whether this is the first load. Errors dismiss the loading indicator and toast the
 * server message. Menu entries come synchronously from the model, with no request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main7MachineListContract;
import com.lt.myapplication.MVP.model.activity.Main7MachineListModel;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public class Main7MachineListPresenter implements Main7MachineListContract.Presenter {
    Main7MachineListContract.View view;
    Main7MachineListContract.Model model;

    public Main7MachineListPresenter(Main7MachineListContract.View loginView) {
        this.view = loginView;
        model = new Main7MachineListModel();
    }

    @Override
    public void getMachineList(String page, String rows, Map<String,Object> objectMap,boolean isInit, String stage) {
        RetrofitClient.getRetrofitApi().getMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page,rows,objectMap).enqueue(new HttpCallBack<MachineParamMaintainBean.InfoBean>() {
            @Override
            public void onSuccess(MachineParamMaintainBean.InfoBean result,String msg) {
                view.loadingDismiss();
                // isInit sends the first response to initView; later responses go to
                // refreshAdapter instead.
                if (isInit){
                    view.initView(result);
                }else {
                    // The flag is true only for page "1" or lower, e.g. "1" gives true and "2"
                    // gives false. page must be a numeric string, or parseInt throws inside the
                    // callback.
                    view.refreshAdapter(result,Integer.parseInt(page) < 2);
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
    public List<String> getMenuList(int type) {
        // The model answers this locally; no network call is made.
        return model.getMenuList(type);
    }
}
