/*
 * Loads one maintenance order's detail. getUserList sends searchList as the lookup value, an empty
 * fourth argument and isLocal to getMaintainOrderDetailById, and RepairListXqModel.getListMode
 * converts the reply for view.initView. The request is not stored, and Cancel has an empty body,
 * so the call always runs to its callback.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.RepairListXqContract;
import com.lt.myapplication.MVP.model.activity.RepairListXqModel;

public class RepairListXqPresenter implements RepairListXqContract.Presenter{
        RepairListXqContract.View view;
        RepairListXqContract.Model model;

        public RepairListXqPresenter(RepairListXqContract.View _iView) {
            this.view = _iView;
            model=new RepairListXqModel();
        }

        @Override
        public void getUserList(String searchList, String isLocal) {
            RetrofitClient.getRetrofitApi().getMaintainOrderDetailById(GlobalValue.token,
                    LocalManageUtil.IsEnglish(),searchList,"",isLocal).enqueue(new HttpCallBack<MaintainOrderListXq.InfoBean>() {
                @Override
                public void onSuccess(MaintainOrderListXq.InfoBean result, String msg) {
                    // initView runs before the dismiss, so the content is in place when the
                    // loading state clears.
                    view.initView(model.getListMode(result));
                    view.loadingDismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showLong(msg);
                    view.loadingDismiss();
                }
            });
        }

        /**
         * Nothing is tracked here, so the request started by getUserList is not stopped.
         */
        @Override
        public void Cancel() {

        }
    }
