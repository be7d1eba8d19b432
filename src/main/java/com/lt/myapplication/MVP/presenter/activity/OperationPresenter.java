/*
 * Fetches a machine's cash records in pages through two search overloads. The three-argument
 * overload uses RetrofitClient with an HttpCallBack, which hands over either the unwrapped info
 * object or an error code and message. The four-argument overload adds an operator name and uses
 * RetrofitApi with a raw Callback that checks the body and codes itself. Both overloads build the
 * list through the same model method and toast when a page comes back empty. Only the second
 * overload stores its Call, so Cancel stops only that request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.OperationContract;
import com.lt.myapplication.MVP.model.activity.OperationMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.CrashListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperationPresenter implements OperationContract.Presenter {
    /**
     * Assigned only by the four-argument overload; the three-argument request is never stored
     * here.
     */
    Call<CrashListBean> responseBodyCall;
    OperationContract.View view;
    OperationContract.Model model;

    public OperationPresenter(OperationContract.View view) {
        this.view = view;
        model = new OperationMode();
    }

    @Override
    public void searchOrderList(String cur, String size, String machineCode) {
        // The returned Call is enqueued directly and not kept, so Cancel has no handle on it.
        RetrofitClient.getRetrofitApi().getMachineCashRecordList(GlobalValue.token, LocalManageUtil.IsEnglish(), cur, size, machineCode)
                .enqueue(new HttpCallBack<CrashListBean.InfoBean>() {

                    @Override
                    public void onSuccess(CrashListBean.InfoBean infoBean, String msg) {
                        // Loading is dismissed first, before the list is built, so it closes even
                        // if a later step throws.
                        view.loadingDismiss();
                        List<CrashListBean.InfoBean.ListBeanX> list = model.CrashListBean(infoBean, cur);
                        view.setList(list);
                        // Only this overload reports the total record count to the view, taken
                        // from the info object's getTotal.
                        view.setNum(infoBean.getTotal());
                        // An empty page after setList: page "1" shows search_finish1, any later
                        // page shows search_finish.
                        if (infoBean.getList().size() == 0) {
                            if ("1".equals(cur)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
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
    public void searchOrderList(String cur, String size, String machineCode, String operateName) {
        // Same endpoint name as above, but with operateName as an extra argument and a raw
        // CrashListBean response.
        responseBodyCall = RetrofitApi.getRequestInterface().getMachineCashRecordList(GlobalValue.token, LocalManageUtil.IsEnglish(), cur, size, machineCode,
                operateName);
        responseBodyCall.enqueue(new Callback<CrashListBean>() {
            @Override
            public void onResponse(Call<CrashListBean> call, Response<CrashListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();

                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Passes getInfo() so the same model method used by the other overload can
                    // build the list.
                    List<CrashListBean.InfoBean.ListBeanX> list = model.CrashListBean(response.body().getInfo(), cur);
                    view.setList(list);
                    if (response.body().getInfo().getList().size() == 0) {
                        if ("1".equals(cur)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<CrashListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Cancels unconditionally when a call exists, without the isExecuted check used elsewhere.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
