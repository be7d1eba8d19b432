/*
 * Loads pages of authorized machines for a list screen and supplies menu entries from the model.
 * The request carries the paging values and an objectMap of filters. The model shapes the reply,
 * which then either builds the view for the first time or refreshes its adapter. Finally the
 * server's total is reported to the view.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main6AssistMachineListContract;
import com.lt.myapplication.MVP.model.activity.Main6AssistMachineListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public class Main6AssistMachineListPresenter implements Main6AssistMachineListContract.Presenter {
    Main6AssistMachineListContract.View view;
    Main6AssistMachineListContract.Model model;

    public Main6AssistMachineListPresenter(Main6AssistMachineListContract.View view) {
        this.view = view;
        this.model = new Main6AssistMachineListModel();
    }

    @Override
    public void getMachineList(String page,String rows, Map<String, Object> objectMap, boolean isInit, String stage) {
        RetrofitClient.getRetrofitApi().getAuthorizedMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, objectMap)
                .enqueue(new HttpCallBack<MachineParamMaintainBean.InfoBean>() {
                    @Override
                    public void onSuccess(MachineParamMaintainBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        // The model receives the page with the reply so it can build the list for
                        // that page.
                        List<MachineParamMaintainBean.InfoBean.ListBean> listMode = model.getListMode(result,page);
                        if (isInit) {
                            view.initView(listMode);
                        } else {
                            // The second argument is true only for pages below 2, so page "1"
                            // gives true and page "2" gives false. The page must be a decimal
                            // integer string; otherwise parseInt throws NumberFormatException
                            // inside this callback.
                            view.refreshAdapter(listMode, Integer.parseInt(page)<2);
                        }
                        if (result.getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                        // Runs after any empty-page toast, so the total is updated even when this
                        // page has no rows.
                        view.setNum(result.getTotal());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public List<String> getMenuList(int type) {
        return model.getMenuList(type);
    }
}
