/*
 * Loads paged order lists for the PayScaleInfoContract view and converts each response through
 * PayScaleInfoModel before display. getOrderListBySource chooses between two endpoints based on
 * its type argument. Both of those feed view.setList through model.getListMode1.
 * getUmsOrderListByRuleIdAndUserId uses a third endpoint and feeds view.setList2 through
 * model.getListMode2. page_no goes both to the server and to the model conversion. Every callback
 * closes the loading indicator, and errors show the wrapper's message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.PayScaleInfoContract;
import com.lt.myapplication.MVP.model.activity.PayScaleInfoModel;
import com.lt.myapplication.bean.PayScaleInfoBean;
import com.lt.myapplication.bean.PayScaleInfoBean2;

public class PayScaleInfoPresenter implements PayScaleInfoContract.Presenter {
    PayScaleInfoContract.View view;
    PayScaleInfoContract.Model model;

    int pos;

    public PayScaleInfoPresenter(PayScaleInfoContract.View view, int pos) {
        this.view = view;
        // The model is created here, so conversion is available as soon as the first response
        // arrives.
        model = new PayScaleInfoModel();
        this.pos = pos;
    }

    @Override
    public void getOrderListBySource(String page_no, String orderSource, String machineCode, String goodsName, String startDate, String overDate, String isAccount, String isShipment, String ruleId, int type, String userId) {
        // Only type 12003 selects the account endpoint, which also receives ruleId and userId.
        // Every other type uses getOrderListBySource, and ruleId and userId are then not sent.
        if (type == 12003) {
            RetrofitClient.getRetrofitApi().getAccountOrderListBySource(GlobalValue.token, LocalManageUtil.IsEnglish(),
                    page_no, orderSource, machineCode, goodsName, startDate, overDate, isAccount, isShipment, ruleId, userId).enqueue(new HttpCallBack<PayScaleInfoBean.InfoBean>() {
                @Override
                public void onSuccess(PayScaleInfoBean.InfoBean result, String msg) {
                    // The view receives both the converted list and the raw result.
                    view.setList(model.getListMode1(result, page_no), result);
                    view.loadingDismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });
        } else {
            // Non-account path: the same filters without ruleId and userId, and identical result
            // handling.
            RetrofitClient.getRetrofitApi().getOrderListBySource(GlobalValue.token, LocalManageUtil.IsEnglish(),
                    page_no, orderSource, machineCode, goodsName, startDate, overDate, isAccount, isShipment).enqueue(new HttpCallBack<PayScaleInfoBean.InfoBean>() {
                @Override
                public void onSuccess(PayScaleInfoBean.InfoBean result, String msg) {
                    view.setList(model.getListMode1(result, page_no), result);
                    view.loadingDismiss();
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
    public void getUmsOrderListByRuleIdAndUserId(String page_no, String machineCode, String startDate, String overDate) {
        // Apart from the token and language flag, only page_no, machineCode, startDate and
        // overDate are sent; no rule id or user id is passed.
        RetrofitClient.getRetrofitApi().getUmsOrderListByRuleIdAndUserId(GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                page_no,
                machineCode,
                startDate,
                overDate
        ).enqueue(new HttpCallBack<PayScaleInfoBean2.InfoBean>() {
            @Override
            public void onSuccess(PayScaleInfoBean2.InfoBean result, String msg) {
                // Uses the second model conversion and the view's second list setter, matching the
                // PayScaleInfoBean2 response type.
                view.setList2(model.getListMode2(result, page_no), result);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
