/*
 * Fetches repair detail records either by machine code or by maintenance id. Each lookup uses its
 * own endpoint and its own model mapping, and both push the mapped data into the same initView.
 * Both requests are asynchronous and send the global token and language flag along with the
 * caller's map. Each callback dismisses the view's loading indicator on success and on error.
 * getTelPhone reads from the model without making a request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.ShRepairList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main7RepairListXqContract;
import com.lt.myapplication.MVP.model.activity.Main7RepairListXqModel;

import java.util.Map;

public class Main7RepairListXqPresenter implements Main7RepairListXqContract.Presenter {
    Main7RepairListXqContract.View view;
    Main7RepairListXqContract.Model model;

    public Main7RepairListXqPresenter(Main7RepairListXqContract.View loginView) {
        this.view = loginView;
        model = new Main7RepairListXqModel();
    }


    @Override
    public void Cancel() {

    }

    @Override
    public void getUserList(Map<String, Object> stringMap) {
        // stringMap carries the lookup keys. The response is mapped by getListMode, whereas
        // getUserList1 maps the same bean type with getListMode1.
        RetrofitClient.getRetrofitApi().getMaintainOrderDetailByMachineCode(GlobalValue.token, LocalManageUtil.IsEnglish(),stringMap).enqueue(new HttpCallBack<ShRepairList.InfoBean>() {
            @Override
            public void onSuccess(ShRepairList.InfoBean result,String msg) {
                view.loadingDismiss();
                view.initView(model.getListMode(result));
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getUserList1(Map<String, Object> stringMap) {
        RetrofitClient.getRetrofitApi().getMaintainOrderDetailByMaintainId(GlobalValue.token, LocalManageUtil.IsEnglish(),stringMap).enqueue(new HttpCallBack<ShRepairList.InfoBean>() {
            @Override
            public void onSuccess(ShRepairList.InfoBean result,String msg) {
                view.loadingDismiss();
                view.initView(model.getListMode1(result));
            }

            @Override
            public void onError(int code, String msg) {
                // The steps run in a different order than in the other callbacks, but both run
                // either way.
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public ShRepairList.InfoBean getTelPhone() {
        // The model answers this; no request is made.
        return model.getTelPhone();
    }
}
