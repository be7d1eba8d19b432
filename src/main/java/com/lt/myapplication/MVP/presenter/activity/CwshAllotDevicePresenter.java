/*
 * Loads a paged list of sale machines and sends two kinds of binding request, passing each result
 * back to the view. Every method builds its request from the global token, the language flag and a
 * caller-supplied parameter map, then enqueues it asynchronously. Each success and error path ends
 * by dismissing the view's loading indicator. The list request hands the page number to the model,
 * so the model can shape the returned list before the view shows it along with the total count.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwshAllotDeviceContract;
import com.lt.myapplication.MVP.model.activity.CwshAllotDeviceMode;
import com.lt.myapplication.bean.SaleZdInfoBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CwshAllotDevicePresenter implements CwshAllotDeviceContract.Presenter {
    private CwshAllotDeviceContract.View view;
    private CwshAllotDeviceContract.Model model;
    Call<SaleZdInfoBean> responseBodyCall;

    public CwshAllotDevicePresenter(CwshAllotDeviceContract.View view) {
        this.view = view;
        model = new CwshAllotDeviceMode();
    }

    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }

    @Override
    public void Cancel() {
        // The null check lets Cancel run before any call has been stored without throwing.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }

    @Override
    public void getModelListByState(int page, String roleId, Map<String, Object> stringMap) {
        // The request parameters come only from stringMap; page is used afterwards, when the model
        // builds the list from the result.
        RetrofitClient.getRetrofitApi().getSaleMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap)
                .enqueue(new HttpCallBack<SaleMachineBean.InfoBean>() {
                    @Override
                    public void onSuccess(SaleMachineBean.InfoBean result, String msg) {
                        // The model converts the response into the list the view shows, and it
                        // receives the page so it can treat that page accordingly.
                        List<SaleMachineBean.InfoBean.ListBean> listBeans = model.getSaleList(result, page);
                        view.initView2(listBeans);
                        view.loadingDismiss();
                        // The count shown comes from the server's total, not from the size of the
                        // list on this page.
                        view.setNum(result.getTotal());

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error, the message is shown as a toast and the spinner is dismissed,
                        // but the view's list is left as it was.
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                    }
                });
    }

    @Override
    public void bindMachine(Map<String, Object> stringMap) {
        RetrofitClient.getRetrofitApi().bindMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.addSuccess();
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void bindAllot(Map<String, Object> stringMap) {
        // bindAllot sends to the general-agent endpoint instead of bindMachine, but it reports
        // success through the same addSuccess callback.
        RetrofitClient.getRetrofitApi().bindGeneralAgent(GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                ToastUtils.showLong(msg);
                view.addSuccess();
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
