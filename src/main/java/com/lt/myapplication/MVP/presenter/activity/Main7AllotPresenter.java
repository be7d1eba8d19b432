/*
 * Pages through sale allot records and edits a remark, each as an asynchronous request with the
 * global token and language flag. getAllotList turns its int page into a string for both the
 * request and the model. It then hands the model's list to the view and toasts when a page comes
 * back empty. editRemarkBySale ignores the response body and only tells the view it succeeded.
 * Both callbacks dismiss the loading indicator before anything else.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main7AllotContract;
import com.lt.myapplication.MVP.model.activity.Main7AllotModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.SaleAllotBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

public class Main7AllotPresenter implements Main7AllotContract.Presenter {
    Main7AllotContract.View view;
    Main7AllotContract.Model model;

    public Main7AllotPresenter(Main7AllotContract.View systemManagerActivity) {
        view = systemManagerActivity;
        model = new Main7AllotModel();
    }

    @Override
    public void getAllotList(int page, String serverName,String salerId, String operate) {
        // ""+page turns an int such as 2 into "2", the string form passed to both the API and the
        // model.
        RetrofitClient.getRetrofitApi().getSaleAllotList(GlobalValue.token, LocalManageUtil.IsEnglish(),""+page,serverName,salerId,operate).enqueue(new HttpCallBack<SaleAllotBean.InfoBean>() {
            @Override
            public void onSuccess(SaleAllotBean.InfoBean result,String msg) {
                view.loadingDismiss();
                List<SaleAllotBean.InfoBean.ListBean> list = model.getListMode(result,""+page);
                view.setList(list);
                if (result.getList().size()==0){
                    // This is true only for page 1: an empty first page gives search_finish1, and
                    // an empty later page, e.g. 5, gives search_finish. The check assumes result
                    // and its list are non-null.
                    if (!"1".equals(""+page)){
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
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
    public void editRemarkBySale(String operate, String isLocal, String newRemark) {
        RetrofitClient.getRetrofitApi().editRemarkBySale(GlobalValue.token, LocalManageUtil.IsEnglish(),operate,isLocal,newRemark).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result,String msg) {
                view.loadingDismiss();
                // The result is not read; reaching onSuccess is itself the signal passed to the
                // view.
                view.adSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
