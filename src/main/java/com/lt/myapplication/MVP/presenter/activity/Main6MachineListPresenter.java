/*
 * Fetches paged machine lists from three endpoints: a general list, a finance list and a sale
 * list. All three go through the same success handling. That handling closes the loading
 * indicator, lets the model build the list for the page, and either initialises the view or
 * refreshes its adapter. It then shows a toast when the page came back empty and passes the
 * server's total to the view. Requests go through RetrofitClient with HttpCallBack, which reports
 * the outcome as onSuccess or onError. No call is stored, so nothing here can cancel a running
 * request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main6MachineListContract;
import com.lt.myapplication.MVP.model.activity.Main6MachineListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public class Main6MachineListPresenter implements Main6MachineListContract.Presenter {
    Main6MachineListContract.View view;
    Main6MachineListContract.Model model;

    public Main6MachineListPresenter(Main6MachineListContract.View view) {
        this.view = view;
        model = new Main6MachineListModel();
    }

    /**
     * page is a decimal string such as "1". The filter map is sent with the token, language flag
     * and row count.
     */
    @Override
    public void getMachineList(final String page, String rows, Map<String, Object> map, final boolean isInit, String machineS) {
        RetrofitClient.
                getRetrofitApi().
                getMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, map)
                .enqueue(new HttpCallBack<MachineParamMaintainBean.InfoBean>() {
            @Override
            public void onSuccess(MachineParamMaintainBean.InfoBean result, String msg) {
                view.loadingDismiss();
                List<MachineParamMaintainBean.InfoBean.ListBean> list = model.getListMode(result, page);
                // isInit picks the first-time initView over refreshAdapter. The flag passed to
                // refreshAdapter is true for page "1" and false for "2" and above. A non-numeric
                // page makes Integer.parseInt throw NumberFormatException.
                if (isInit)
                    view.initView(list);
                else view.refreshAdapter(list,Integer.parseInt(page)<2);
                // An empty first page and an empty later page get different messages:
                // search_finish1 when page equals "1", search_finish otherwise.
                if (result.getList().size() == 0) {
                    if (!"1".equals(page))
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    else
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                }
                // The total is passed on every success, including for empty pages.
                view.setNum(result.getTotal());
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The error message from HttpCallBack is shown as it is.
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * machineS equal to "1" selects the finance endpoint. Any other value, including null (since
     * "1".equals(null) is false), falls through to the sale-list endpoint.
     */
    @Override
    public void getSaleMachineList(final String page, String rows, Map<String, Object> map, final boolean isInit, String machineS) {

        if ("1".equals(machineS)) {
            RetrofitClient.
                    getRetrofitApi().
                    getMachineListByFinance(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, map)
                    .enqueue(new HttpCallBack<MachineParamMaintainBean.InfoBean>() {
                @Override
                public void onSuccess(MachineParamMaintainBean.InfoBean result, String msg) {
                    view.loadingDismiss();
                    List<MachineParamMaintainBean.InfoBean.ListBean> list = model.getListMode(result, page);
                    if (isInit)
                        view.initView(list);
                    else view.refreshAdapter(list,Integer.parseInt(page)<2);
                    if (result.getList().size() == 0) {
                        if (!"1".equals(page))
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        else
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                    view.setNum(result.getTotal());
                }

                @Override
                public void onError(int errorCode, String msg) {
                    view.loadingDismiss();
                    ToastUtils.showLong(msg);
                }
            });
            // Returning here stops the sale-list request from being sent as well as the finance
            // one.
            return;
        }
        // Same handling as the finance branch: on success, view update, empty-page toast and
        // total; on error, the message is shown.
        RetrofitClient.
                getRetrofitApi().
                getSaleMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, map)
                .enqueue(new HttpCallBack<MachineParamMaintainBean.InfoBean>() {
            @Override
            public void onSuccess(MachineParamMaintainBean.InfoBean result, String msg) {
                view.loadingDismiss();
                List<MachineParamMaintainBean.InfoBean.ListBean> list = model.getListMode(result, page);
                if (isInit)
                    view.initView(list);
                else view.refreshAdapter(list,Integer.parseInt(page)<2);
                if (result.getList().size() == 0) {
                    if (!"1".equals(page))
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    else
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                }
                view.setNum(result.getTotal());
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }


    /**
     * Menu entries for the given position come straight from the model.
     */
    @Override
    public List<String> getMenuList(int pos) {
        return model.getMenuList(pos);
    }
}
