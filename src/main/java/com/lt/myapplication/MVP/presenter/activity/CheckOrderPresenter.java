/*
 * Serves the order screens by sending list, audit, pay and delete requests for flow, space and SMS
 * orders, plus list and audit requests for change codes, each as an enqueued Retrofit call whose
 * callback reports back to the view. Every callback dismisses the view's loading indicator. On
 * success it hands something on: list rows via the model, an audited or deleted position, or
 * payment info. On failure it toasts the error text. List results go through CheckOrderMode
 * together with the requested page as text, and an empty page triggers one of two toasts depending
 * on whether it was page 1. getUserList is the one method using a plain Retrofit Callback, so it
 * reads the response code itself.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.CheckOrderBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CheckOrderContract;
import com.lt.myapplication.MVP.model.activity.CheckOrderMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no request state beyond the view and model set in the constructor, so calls can overlap
 * and each callback acts on its own captured arguments.
 */
public class CheckOrderPresenter implements CheckOrderContract.Presenter {
    CheckOrderContract.View view;
    CheckOrderContract.Model model;

    public CheckOrderPresenter(CheckOrderContract.View view) {
        this.view = view;
        // The model is created here rather than passed in, so each presenter owns its own
        // CheckOrderMode for converting list results.
        this.model = new CheckOrderMode();
    }

    @Override
    public void getFlowOrderList(final FlowOrderParam flowParam) {
        // The page number is read back from flowParam inside the callback, not copied at send
        // time. If the caller changes that object for another page before the reply arrives, the
        // model and the empty-page toast will see the new page.
        RetrofitClient.getRetrofitApi().getFlowOrderList(flowParam).enqueue(new HttpCallBack<CheckOrderBean.InfoBean>() {
            @Override
            public void onSuccess(CheckOrderBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                // The page goes to the model as text next to the result; for example page 3 is
                // passed as "3".
                view.setList(model.setOrderListData(result,"" + flowParam.getBaseParam().getPage()));
                // An empty page 1 shows search_finish1, and an empty later page such as page 2
                // shows search_finish. A non-empty list shows no toast at all.
                if (result.getList().size() == 0) {
                    if (flowParam.getBaseParam().getPage() != 1) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void getSpaceOrderListForSaler(final SpaceOrderParam spaceOrderParam) {
        // Same flow as getFlowOrderList, only with the saler space-order endpoint and a
        // SpaceOrderParam. The page is again read from the param at callback time.
        RetrofitClient.getRetrofitApi().getSpaceOrderListForSaler(spaceOrderParam).enqueue(new HttpCallBack<CheckOrderBean.InfoBean>() {
            @Override
            public void onSuccess(CheckOrderBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                view.setList(model.setOrderListData(result,"" + spaceOrderParam.getBaseParam().getPage()));
                if (result.getList().size() == 0) {
                    if (spaceOrderParam.getBaseParam().getPage() != 1) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void getSmsOrderListForSaler(final SmsOrderParam smsOrderParam) {
        // Same list flow for saler SMS orders. Here the empty-page branch decides page 1 with an
        // equals check against the string "1".
        RetrofitClient.getRetrofitApi().getSmsOrderListForSaler(smsOrderParam).enqueue(new HttpCallBack<CheckOrderBean.InfoBean>() {
            @Override
            public void onSuccess(CheckOrderBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                view.setList(model.setOrderListData(result,"" + smsOrderParam.getBaseParam().getPage()));
                if (result.getList().size() == 0) {
                    if (!"1".equals(smsOrderParam.getBaseParam().getPage())) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void getSpaceOrderList(final SpaceOrderParam spaceOrderParam) {
        // Same list flow for space orders without the saler variant of the endpoint.
        RetrofitClient.getRetrofitApi().getSpaceOrderList(spaceOrderParam).enqueue(new HttpCallBack<CheckOrderBean.InfoBean>() {
            @Override
            public void onSuccess(CheckOrderBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                view.setList(model.setOrderListData(result,"" + spaceOrderParam.getBaseParam().getPage()));
                if (result.getList().size() == 0) {
                    if (spaceOrderParam.getBaseParam().getPage() != 1) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void getSmsOrderList(final SmsOrderParam smsOrderParam) {
        // Same list flow for SMS orders, with the same string comparison for page 1 as the saler
        // variant.
        RetrofitClient.getRetrofitApi().getSmsOrderList(smsOrderParam).enqueue(new HttpCallBack<CheckOrderBean.InfoBean>() {
            @Override
            public void onSuccess(CheckOrderBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                view.setList(model.setOrderListData(result,"" + smsOrderParam.getBaseParam().getPage()));
                if (result.getList().size() == 0) {
                    if (!"1".equals(smsOrderParam.getBaseParam().getPage())) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void auditSpaceOrder(final int pos, SpaceOrderParam spaceOrderParam) {
        // pos is carried through unchanged so the view knows which row the audit was for. It
        // reaches the view only on success, so after an error the view is never told about that
        // row.
        RetrofitClient.getRetrofitApi().auditSpaceOrder(spaceOrderParam).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String successMsg) {
                view.loadingDismiss();
                view.auditSuccess(pos);
                // The server's success text is toasted after the view is updated.
                ToastUtils.showLong(successMsg);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void auditSmsOrder(final int pos, SmsOrderParam smsOrderParam) {
        // Mirrors auditSpaceOrder, but with an SmsOrderParam and the SMS audit endpoint.
        RetrofitClient.getRetrofitApi().auditSmsOrder(smsOrderParam).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String successMsg) {
                view.loadingDismiss();
                view.auditSuccess(pos);
                ToastUtils.showLong(successMsg);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void paySmsOrder(SmsOrderParam smsOrderParam) {
        // On success the payment info goes straight to view.goToPay without a toast, unlike the
        // audit and delete calls.
        RetrofitClient.getRetrofitApi().paySmsOrder(smsOrderParam).enqueue(new HttpCallBack<ZdPayBean.InfoBean>() {
            @Override
            public void onSuccess(ZdPayBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                view.goToPay(result);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void paySpaceOrder(SpaceOrderParam spaceOrderParam) {
        // Same payment flow as paySmsOrder, using the space-order payment endpoint.
        RetrofitClient.getRetrofitApi().paySpaceOrder(spaceOrderParam).enqueue(new HttpCallBack<ZdPayBean.InfoBean>() {
            @Override
            public void onSuccess(ZdPayBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                view.goToPay(result);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void payFlowOrder(FlowOrderParam flowParam) {
        // Same payment flow for flow orders.
        RetrofitClient.getRetrofitApi().payFlowOrder(flowParam).enqueue(new HttpCallBack<ZdPayBean.InfoBean>() {
            @Override
            public void onSuccess(ZdPayBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                view.goToPay(result);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void delSpaceOrder(final int pos, String orderId) {
        // Unlike the param-object calls, delete passes the global token and the language flag as
        // separate arguments together with the order id.
        RetrofitClient.getRetrofitApi().delSpaceOrder(GlobalValue.token, LocalManageUtil.IsEnglish(), orderId).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String successMsg) {
                view.loadingDismiss();
                ToastUtils.showLong(successMsg);
                // The toast is shown before delSuccess, the reverse of the audits, which notify
                // the view first. The view gets pos only on success.
                view.delSuccess(pos);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                view.loadingDismiss();
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    @Override
    public void getChangeCodeList(final int page, String isLocal, String auditState) {
        // The page size is fixed at "10", and the page goes as text; for example page 2 sends "2",
        // "10", then auditState and isLocal, in that argument order.
        RetrofitClient.getRetrofitApi()
                .getChangeCodeList(GlobalValue.token, LocalManageUtil.IsEnglish(), "" + page, "10", auditState, isLocal)
                .enqueue(new HttpCallBack<CheckOrderBean.InfoBean>() {
            @Override
            public void onSuccess(CheckOrderBean.InfoBean result, String successMsg) {
                view.loadingDismiss();
                // page is an int captured at call time, so unlike the param-based lists it cannot
                // change before the reply.
                view.setList(model.setOrderListData(result,"" + page));
                if (result.getList().size() == 0) {
                    if (page != 1) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                // On error the toast comes before the dismiss, which is the reverse order from the
                // order-list handlers.
                ToastUtils.showLong(errorMessage);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void auditChangeCode(final int pos, String id, String isLocal, String auditState) {
        // Sends id, auditState and isLocal in that order after the token and language flag.
        RetrofitClient.getRetrofitApi().auditChangeCode(GlobalValue.token, LocalManageUtil.IsEnglish(), id, auditState, isLocal)
                .enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String successMsg) {
                view.loadingDismiss();
                // Success only tells the view the position; no success toast is shown here, unlike
                // the order audits.
                view.auditSuccess(pos);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.showLong(errorMessage);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getUserList() {
        // Requests the changeLanguage endpoint with the token and language flag and receives user
        // info. Since this is a raw Retrofit Callback, the code inside the body is checked by
        // hand.
        RetrofitApi.getRequestInterface().changeLanguage(GlobalValue.token, LocalManageUtil.IsEnglish()).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // The global user info is replaced only when the code is 200.
                if (response.body() == null) {
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // A 401 shows the pt_out toast and opens LoginActivity. Any code other than 401 or
                // 200 changes nothing but the loading state.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    GlobalValue.userInfoBean = response.body();
                    // The view is filled from the same body object that was just stored globally.
                    view.initView(response.body());
                }
                // Runs for every non-null body, so loading is dismissed for every code.
                view.loadingDismiss();
            }
            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // Network failures are silent here: no toast, only the dismiss.
                view.loadingDismiss();
            }
        });
    }
}
