/*
 * Presenter for the add-shelf screen. It hands menu text and shelf-list building to AddShelfModel
 * and returns the results unchanged. Updating posts the new shelf to the server, with the shelf
 * list turned into a payload by model.getJson. The reply drives the view: on success it dismisses
 * loading and calls addSuccess, on error it dismisses loading and shows the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddShelfContract;
import com.lt.myapplication.MVP.model.activity.AddShelfModel;
import com.lt.myapplication.bean.MyShelf;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

/**
 * Each instance creates its own AddShelfModel, so model state is not shared between presenters.
 */
public class AddShelfPresenter implements AddShelfContract.Presenter {

    AddShelfContract.View view;
    AddShelfContract.Model model;

    public AddShelfPresenter(AddShelfContract.View view) {
        this.view = view;
        this.model =new AddShelfModel();
    }

    @Override
    public List<String> getMenuString() {
        return model.getMenuString();
    }

    @Override
    public List<MyShelf> getMySelf(int i) {
        return model.getMySelf(i);
    }

    @Override
    public List<MyShelf> getMySelf(int p, int type,List<MyShelf> myShelves) {
        return model.getMySelf(p, type, myShelves);
    }



    @Override
    public void Updating(String shelvesName, String shelvesType, List<MyShelf> myShelves) {
        // The request runs asynchronously and both callbacks call loadingDismiss, so the view's
        // loading indicator is cleared whichever way the call ends.
        RetrofitClient.getRetrofitApi()
                .addShelves(GlobalValue.token, LocalManageUtil.IsEnglish(),shelvesName,shelvesType,model.getJson(myShelves))
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        view.loadingDismiss();
                        view.addSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
