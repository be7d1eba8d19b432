/*
 * Loads a page of renewal orders for a list screen and picks the endpoint by the signed-in user's
 * role. The request is enqueued and the method returns immediately. The callback dismisses the
 * view's loading indicator, hands the reply and page number to the model to build the rows, and
 * shows a toast when the page came back empty. Both branches handle the reply with identical code,
 * and errors in either show the server message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main14OrderCheckContract;
import com.lt.myapplication.MVP.model.activity.Main14OrderCheckModel;
import com.lt.myapplication.R;

/**
 * The view and the model are assigned once, in the constructor, and used by every callback.
 */
public class Main14OrderCheckPresenter implements Main14OrderCheckContract.Presenter {
    Main14OrderCheckContract.View view;
    Main14OrderCheckContract.Model model;

    public Main14OrderCheckPresenter(Main14OrderCheckContract.View view) {
        this.view = view;
        this.model = new Main14OrderCheckModel();
    }

    @Override
    public void getMachineList(String page, String rows, String orderNo, String auditStatus, String serverName, boolean isInvoice) {
        if ("7".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {//财务角色查询renewOrderListForCW
            // isInvoice is sent as the string "1" when true and "0" when false.
            RetrofitClient.getRetrofitApi().getRenewOrderListForCW(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, orderNo, serverName, isInvoice ? "1" : "0")
                    .enqueue(new HttpCallBack<RenewOrderList.InfoBean>() {
                        @Override
                        public void onSuccess(RenewOrderList.InfoBean result, String msg) {
                            view.loadingDismiss();
                            view.initView(model.getMenuList1(result, page));
                            // A page that has rows shows no toast. An empty page "1" shows
                            // search_finish1, and an empty page "2" shows search_finish.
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
        } else {
            // Any role other than "7", including a null role, takes this branch and sends
            // auditStatus where the other branch sends the invoice flag.
            RetrofitClient.getRetrofitApi().getRenewOrderList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, orderNo, auditStatus, serverName)
                    .enqueue(new HttpCallBack<RenewOrderList.InfoBean>() {
                        @Override
                        public void onSuccess(RenewOrderList.InfoBean result, String msg) {
                            view.loadingDismiss();
                            view.initView(model.getMenuList1(result, page));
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


    }
}
