/*
 * Sends machine-check requests for the signed-in user and routes each reply back to a view. Every
 * call passes GlobalValue.token and the language flag from LocalManageUtil.IsEnglish(), enqueues
 * the request and returns at once, so the reply arrives later in an HttpCallBack. Each callback
 * first dismisses the view's loading indicator, on both success and error. An error shows the
 * server message as a toast. A listing reply is turned into view rows by the model, while an audit
 * reply makes the view refresh through setCheck.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main14MachineCheckContract;
import com.lt.myapplication.MVP.model.activity.Main14MachineCheckModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.Map;

/**
 * The view and the model are both assigned once, in the constructor, and every callback below
 * reads the view field.
 */
public class Main14MachineCheckPresenter implements Main14MachineCheckContract.Presenter {
    Main14MachineCheckContract.View view;
    Main14MachineCheckContract.Model model;

    public Main14MachineCheckPresenter(Main14MachineCheckContract.View view) {
        this.view = view;
        this.model = new Main14MachineCheckModel();
    }

    @Override
    public void getMachingOrderBySale(String page, Map<String, Object> stringMap) {
        RetrofitClient.getRetrofitApi().getMachingOrderBySale(GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap)
                .enqueue(new HttpCallBack<MachineCheckBean.InfoBean>() {
                    @Override
                    public void onSuccess(MachineCheckBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        view.initView(model.getMenuList1(result, page));
                        // The view has already been given the model's list before this check, so
                        // it updates even when the page is empty. An empty page "1" shows
                        // search_finish1, and an empty later page, e.g. "3", shows search_finish.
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
    public void auditAllotMachine(String type, String auditStatu, String orderNums) {
        // A type of "1" sends auditAllotMachine. Any other value, including null, takes the else
        // branch. Both branches pass auditStatu and orderNums unchanged and handle the reply with
        // identical code.
        if ("1".equals(type)) {
            RetrofitClient.getRetrofitApi().auditAllotMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), auditStatu, orderNums)
                    .enqueue(new HttpCallBack<TotalBean>() {
                        @Override
                        public void onSuccess(TotalBean result, String msg) {
                            view.loadingDismiss();
                            // On success the view refreshes through setCheck, and the server's msg
                            // is then shown as a toast.
                            view.setCheck();
                            ToastUtils.showLong(msg);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            view.loadingDismiss();
                            ToastUtils.showLong(msg);
                        }
                    });
        } else {//撤销分配
            // Calls auditrevocationMachine with the same token, language flag, auditStatu and
            // orderNums as the branch above.
            RetrofitClient.getRetrofitApi().auditrevocationMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), auditStatu, orderNums)
                    .enqueue(new HttpCallBack<TotalBean>() {
                        @Override
                        public void onSuccess(TotalBean result, String msg) {
                            view.loadingDismiss();
                            view.setCheck();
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
}
