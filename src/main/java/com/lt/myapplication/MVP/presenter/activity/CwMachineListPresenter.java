/*
 * Fetches one page of machines using the caller's filter map. On the first load it builds the
 * view; on later loads it updates the list adapter. getMenuList passes menu lookups straight to
 * the model without any request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwMachineListContract;
import com.lt.myapplication.MVP.model.activity.CwMachineListModel;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public class CwMachineListPresenter implements CwMachineListContract.Presenter {

    CwMachineListContract.Model model;
    CwMachineListContract.View view;

    public CwMachineListPresenter(CwMachineListContract.View view) {
        this.view = view;
        model = new CwMachineListModel();
    }


    @Override
    public void getMachineList(String page, String nums, Map<String, Object> params, boolean isInit, String type) {
        RetrofitClient.getRetrofitApi().getMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(),page,nums,params).enqueue(new HttpCallBack<MachineParamMaintainBean.InfoBean>() {
            @Override
            public void onSuccess(MachineParamMaintainBean.InfoBean result, String msg) {
                view.loadingDismiss();
                if(isInit){
                    view.initView(result);
                }else  {
                    // The flag tells the view whether this is a first page.
                    // Integer.parseInt("1")<2 gives true, while "2" or "3" give false.
                    view.refreshAdapter(result,Integer.parseInt(page)<2);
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
    public List<String> getMenuList(int search) {
        // The search argument is passed through unchanged; the model alone decides which strings
        // come back.
        return model.getMenuList(search);
    }
}
