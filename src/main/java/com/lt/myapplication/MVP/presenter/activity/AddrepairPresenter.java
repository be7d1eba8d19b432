/*
 * Presenter for creating, loading and editing a maintenance order. It uses RetrofitClient with
 * HttpCallBack, which reduces each reply to onSuccess with the unwrapped result or onError with a
 * code and message. delUserById and changeRepair send multipart maps to saveMaintainOrder and
 * editMaintainOrder. getUserList loads the maintenance categories. getMessage loads one order's
 * detail. Every outcome dismisses loading, and errors toast the message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.Result;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MaintainCategoryListBean;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddRepairContract;
import com.lt.myapplication.MVP.model.activity.AddRepairModel;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;

public class AddrepairPresenter implements AddRepairContract.Presenter {


    AddRepairContract.View view;
    AddRepairContract.Model model;

    public AddrepairPresenter(AddRepairContract.View view) {
        this.view = view;
        this.model = new AddRepairModel();
    }

    @Override
    public void delUserById(Map<String, RequestBody> objectMaps) {
        // delUserById saves a new order. The multipart map goes out without the token or language
        // flag being added here, so the caller's map must hold everything the endpoint needs.
        Call<Result<TotalBean>> ca = RetrofitClient.getRetrofitApi().saveMaintainOrder(objectMaps);
        ca.enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
                // The success message is toasted before Successfull, so the view's reaction
                // follows the visible confirmation.
                view.Successfull();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });

    }

    @Override
    public void getUserList() {
        Call<Result<MaintainCategoryListBean.InfoBean>> call = RetrofitClient.getRetrofitApi().getMaintainCategoryList(GlobalValue.token, LocalManageUtil.IsEnglish());
        call.enqueue(new HttpCallBack<MaintainCategoryListBean.InfoBean>() {
            @Override
            public void onSuccess(MaintainCategoryListBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // The view gets the menu list that model.getListMenu builds from the result and
                // the raw result, so it can map a chosen menu entry back to its category.
                view.getMaintainCategoryList(model.getListMenu(result), result);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getMessage(String id, String macc, String isLocation) {
        // id, macc and isLocation are passed straight through as strings, and none of them is
        // checked here.
        Call<Result<MaintainOrderListXq.InfoBean>> call = RetrofitClient.getRetrofitApi().getMaintainOrderDetailById(GlobalValue.token, LocalManageUtil.IsEnglish(), id, macc, isLocation);
        call.enqueue(new HttpCallBack<MaintainOrderListXq.InfoBean>() {
            @Override
            public void onSuccess(MaintainOrderListXq.InfoBean result, String msg) {
                // initView runs before loadingDismiss, so the form is filled before the indicator
                // goes away.
                view.initView(result);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void changeRepair(Map<String, RequestBody> objectMap) {
        // Same flow as delUserById but through editMaintainOrder. It is told apart only by the
        // endpoint, and the view gets the same Successfull callback.
        Call<Result<TotalBean>> ca = RetrofitClient.getRetrofitApi().editMaintainOrder(objectMap);
        ca.enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
                view.Successfull();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });

    }

    @Override
    public void Cancel() {
    }
}
