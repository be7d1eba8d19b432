/*
 * Drives an order-detail screen. It loads the detail rows of an order, submits approve-or-refuse
 * and machine-allotment audits, saves invoice data and loads a second detail list. Every method
 * enqueues one request and returns at once, and the matching HttpCallBack later calls back into
 * the view. Each callback that runs dismisses the view's loading indicator, and errors show the
 * server message as a toast. Write operations report success through view.success(), while the two
 * loaders fill the view through initView and initView2 respectively.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderDetailList;
import com.lt.Utils.http.retrofit.jsonBean.SpaceOrderDetailBean;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main14OrderXqContract;
import com.lt.myapplication.MVP.model.activity.Main14OrderXqModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TotalBean;

/**
 * The view and the model are assigned once, in the constructor. The reply handlers below read the
 * view field.
 */
public class Main14OrderXqPresenter implements Main14OrderXqContract.Presenter {
    Main14OrderXqContract.View view;
    Main14OrderXqContract.Model model;

    public Main14OrderXqPresenter(Main14OrderXqContract.View view) {
        this.view = view;
        this.model = new Main14OrderXqModel();
    }

    @Override
    public void getMachineList(String page, String rows, String orderNo, String isLocal) {
        RetrofitClient.getRetrofitApi().getRenewOrderDetailList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, orderNo, isLocal)
                .enqueue(new HttpCallBack<RenewOrderDetailList.InfoBean>() {
                    @Override
                    public void onSuccess(RenewOrderDetailList.InfoBean result, String msg) {
                        view.loadingDismiss();
                        view.initView(result.getList());
                        if (result.getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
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
    public void refurseOrPass(String orderId, String operType, String isLocal) {
        String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        if ("25".equals(role)) {
            RetrofitClient.getRetrofitApi().auditRenewOrderBySale(GlobalValue.token, LocalManageUtil.IsEnglish(), orderId, operType, isLocal)
                    .enqueue(new HttpCallBack<TotalBean>() {
                        @Override
                        public void onSuccess(TotalBean result, String msg) {
                            // This branch shows no toast on success. The role "9" branch shows the
                            // server message before dismissing the indicator.
                            view.loadingDismiss();
                            view.success();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // On error the toast is shown before the indicator is dismissed, and
                            // the view gets no success call.
                            ToastUtils.showLong(msg);
                            view.loadingDismiss();
                        }
                    });
        } else if ("9".equals(role)) {
            RetrofitClient.getRetrofitApi().auditRenewOrderByFinancialAudit(GlobalValue.token, LocalManageUtil.IsEnglish(), orderId, operType, isLocal)
                    .enqueue(new HttpCallBack<TotalBean>() {
                        @Override
                        public void onSuccess(TotalBean result, String msg) {
                            ToastUtils.showLong(msg);
                            view.loadingDismiss();
                            view.success();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.showLong(msg);
                            view.loadingDismiss();
                        }
                    });
        }

    }

    @Override
    public void auditAllotMachine(String type, String auditStatu, String orderNums) {
        if ("1".equals(type)) {
            RetrofitClient.getRetrofitApi().auditAllotMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), auditStatu, orderNums)
                    .enqueue(new HttpCallBack<TotalBean>() {
                        @Override
                        public void onSuccess(TotalBean result, String msg) {
                            view.loadingDismiss();
                            view.success();
                            ToastUtils.showLong(msg);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            view.loadingDismiss();
                            ToastUtils.showLong(msg);
                        }
                    });
        } else {//撤销分配
            RetrofitClient.getRetrofitApi().auditrevocationMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), auditStatu, orderNums)
                    .enqueue(new HttpCallBack<TotalBean>() {
                        @Override
                        public void onSuccess(TotalBean result, String msg) {
                            view.loadingDismiss();
                            view.success();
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

    @Override
    public void saveInvoiceInfo(SaveInvoiceRequest request) {
        RetrofitClient.getRetrofitApi().saveInvoiceInfo(request).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                ToastUtils.showLong(msg);
                view.success();
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    //获取订单明细
    @Override
    public void getSpaceOrderDetail(String orderNo, String serverName) {
        RetrofitClient.getRetrofitApi().getSpaceOrderDetail(GlobalValue.token, LocalManageUtil.IsEnglish(), orderNo, serverName)
                .enqueue(new HttpCallBack<SpaceOrderDetailBean.InfoBean>() {
                    @Override
                    public void onSuccess(SpaceOrderDetailBean.InfoBean result, String msg) {
                        view.initView2(result.getList());
                        view.loadingDismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                    }
                });
    }
}
