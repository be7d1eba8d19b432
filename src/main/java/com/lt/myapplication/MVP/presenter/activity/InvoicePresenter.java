/*
 * Fetches, updates and saves invoice data for the view through asynchronous Retrofit calls built
 * from RetrofitClient. Every request uses HttpCallBack, which splits the outcome into onSuccess
 * and onError. Detail queries pass the returned data through the model into view.Refrash, while
 * updates and saves call view.pushSuccessful. Errors only toast the message. Each path dismisses
 * the loading indicator, and no call is kept in a field, so none of these requests can be
 * cancelled from here.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.LastInvoiceDetail;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.InvoiceContract;
import com.lt.myapplication.MVP.model.activity.InvoiceMode;
import com.lt.myapplication.bean.InvoiceListBean;
import com.lt.myapplication.json_bean.InvoiceBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;
import java.util.Map;

public class InvoicePresenter implements InvoiceContract.Presenter {
    InvoiceContract.View view;
    /**
     * Built in the constructor. It turns the response beans into the list handed to view.Refrash
     * and supplies getTitleList.
     */
    InvoiceContract.Model model;

    public InvoicePresenter(InvoiceContract.View view) {
        this.view = view;
        model = new InvoiceMode();
    }

    @Override
    public void getLastInvoiceDetail(String operate) {
        // Unlike the order-specific lookups, this one sends the global token and language flag as
        // separate arguments along with operate. It also converts the reply with getMessageList1
        // on the invoice inside the returned info, rather than with getMessageList on the whole
        // info.
        RetrofitClient.getRetrofitApi().getLastInvoiceDetail(GlobalValue.token, LocalManageUtil.IsEnglish(), operate).enqueue(new HttpCallBack<LastInvoiceDetail.InfoBean>() {
            @Override
            public void onSuccess(LastInvoiceDetail.InfoBean data, String msg) {
                view.Refrash(model.getMessageList1(data.getInvoice()));
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // onError receives the code but uses only the message, so this presenter does not
                // itself send any code to the login screen.
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getSmsOrderInvoiceDetailById(SmsOrderParam smsOrderParam) {
        // The three order lookups for SMS, flow and space orders differ only in their parameter
        // type and endpoint. Each sends its own request object and converts the reply with
        // getMessageList, so all three share the same reply handling.
        RetrofitClient.getRetrofitApi().getSmsOrderInvoiceDetailById(smsOrderParam).enqueue(new HttpCallBack<InvoiceBean.InfoBean>() {
            @Override
            public void onSuccess(InvoiceBean.InfoBean data, String msg) {
                view.Refrash(model.getMessageList(data));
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
    public void getFlowOrderInvoiceDetailById(FlowOrderParam flowOrderParam) {
        RetrofitClient.getRetrofitApi().getFlowOrderInvoiceDetailById(flowOrderParam).enqueue(new HttpCallBack<InvoiceBean.InfoBean>() {
            @Override
            public void onSuccess(InvoiceBean.InfoBean data, String msg) {
                view.Refrash(model.getMessageList(data));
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
    public void getSpaceOrderInvoiceDetailById(SpaceOrderParam spaceOrderParam) {
        RetrofitClient.getRetrofitApi().getSpaceOrderInvoiceDetailById(spaceOrderParam).enqueue(new HttpCallBack<InvoiceBean.InfoBean>() {
            @Override
            public void onSuccess(InvoiceBean.InfoBean data, String msg) {
                view.Refrash(model.getMessageList(data));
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
    public void updateSmsOrderInvoice(SmsOrderParam smsOrderParam) {
        // The three update calls ignore the returned TotalBean and the success message; the view
        // only learns that the push worked.
        RetrofitClient.getRetrofitApi().updateSmsOrderInvoice(smsOrderParam).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean data, String msg) {
                view.pushSuccessful();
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
    public void updateFlowOrderInvoice(FlowOrderParam flowOrderParam) {
        RetrofitClient.getRetrofitApi().updateFlowOrderInvoice(flowOrderParam).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean data, String msg) {
                view.pushSuccessful();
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
    public void updateSpaceOrderInvoice(SpaceOrderParam spaceOrderParam) {
        RetrofitClient.getRetrofitApi().updateSpaceOrderInvoice(spaceOrderParam).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean data, String msg) {
                view.pushSuccessful();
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
    public void searchOrderList(int invoiceId, String isLocal) {
        // A null or empty isLocal picks the overload without it. For example, isLocal "" sends
        // only the token, language flag and invoiceId, while isLocal "1" adds it as a fourth
        // argument. Both branches handle the reply the same way.
        if (isLocal == null || "".equals(isLocal)) {
            RetrofitClient.getRetrofitApi().getInvoiceDetailById(GlobalValue.token, LocalManageUtil.IsEnglish(), invoiceId).enqueue(new HttpCallBack<InvoiceBean.InfoBean>() {
                @Override
                public void onSuccess(InvoiceBean.InfoBean data, String msg) {
                    view.Refrash(model.getMessageList(data));
                    view.loadingDismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showLong(msg);
                    view.loadingDismiss();
                }
            });
        } else {
            RetrofitClient.getRetrofitApi().getInvoiceDetailById(GlobalValue.token, LocalManageUtil.IsEnglish(), invoiceId, isLocal).enqueue(new HttpCallBack<InvoiceBean.InfoBean>() {
                @Override
                public void onSuccess(InvoiceBean.InfoBean data, String msg) {
                    view.Refrash(model.getMessageList(data));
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

    /**
     * Unlike the other methods, this one is synchronous: it returns the model's title list
     * directly and sends no request.
     */
    @Override
    public List<InvoiceListBean> getTitleList() {
        return model.getTitleList();
    }

    @Override
    public void upData(Map<String, Object> objectMap) {
        // Sends the map through getMachineListByAgent with the token and language flag. Here the
        // loading indicator closes first, then the view is told of success, and the server's
        // message is toasted, so the user sees that message on success as well as on error.
        RetrofitClient.getRetrofitApi().getMachineListByAgent(GlobalValue.token, LocalManageUtil.IsEnglish(), objectMap).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean data, String msg) {
                view.loadingDismiss();
                view.pushSuccessful();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void saveInvoiceInfo(SaveInvoiceRequest request) {
        // Saves the invoice details from the request object. As with the updates, success only
        // triggers pushSuccessful, and the reply body is not read.
        RetrofitClient.getRetrofitApi().saveInvoiceInfo(request).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean data, String msg) {
                view.pushSuccessful();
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
