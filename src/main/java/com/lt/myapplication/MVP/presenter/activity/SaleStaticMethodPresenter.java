/*
 * Presenter whose single request method chooses between two agent-scoped list endpoints, depending
 * on the pos value fixed at construction. With pos 1 it asks for users filtered by operate. With
 * pos 2 it asks for machines filtered by machineCode. The model converts each result using the
 * page string, and the view receives it through initView or initView1 respectively.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MachineSaleStaticListBean;
import com.lt.Utils.http.retrofit.jsonBean.RepresentativeBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SaleStaticMethodActivityContract;
import com.lt.myapplication.MVP.model.activity.SaleStaticMethodActivityModel;
import com.lt.myapplication.json_bean.UserAccListBean;

import retrofit2.Call;

public class SaleStaticMethodPresenter implements SaleStaticMethodActivityContract.Presenter {

    SaleStaticMethodActivityContract.View view;
    SaleStaticMethodActivityContract.Model model;
    /**
     * Chooses which endpoint getUserList calls; it is set only in the constructor and never
     * changes.
     */
    int pos;

    public SaleStaticMethodPresenter(SaleStaticMethodActivityContract.View view, int pos) {
        this.view = view;
        model = new SaleStaticMethodActivityModel();
        this.pos = pos;
    }

    Call<UserAccListBean> advertResourceListBeanCall;

    //获取用户列表
    @Override
    public void getUserList(String page, String rows, String operate, String machineCode) {
        // With pos 1 the machineCode argument is ignored, and with pos 2 operate is ignored. For
        // any other pos no request is made, and no view method is called.
        if (pos == 1) {
            RetrofitClient.getRetrofitApi().getUserListByAgent(GlobalValue.token, LocalManageUtil.IsEnglish(), operate, page, rows).enqueue(new HttpCallBack<RepresentativeBean.InfoBean>() {
                @Override
                public void onSuccess(RepresentativeBean.InfoBean result, String msg) {
                    view.loadingDismiss();
                    // The page string is passed through unchanged so the model can build the list
                    // for that page, for example "1" for the first request.
                    view.initView(model.getListMode(result, page));
                }

                @Override
                public void onError(int code, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });

        } else if (pos == 2) {
            RetrofitClient.getRetrofitApi().getMachineListByAgent(GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode, page, rows).enqueue(new HttpCallBack<MachineSaleStaticListBean.InfoBean>() {
                @Override
                public void onSuccess(MachineSaleStaticListBean.InfoBean result, String msg) {
                    view.loadingDismiss();
                    // The machine result uses the model's second converter and the view's second
                    // setter, kept separate from the user-list path.
                    view.initView1(model.getListMode1(result, page));

                }

                @Override
                public void onError(int code, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });
        }

    }
}
