/*
 * Lists account machines page by page and binds chosen machines to a rule. getMachineList queries
 * getAccountMachineList with the page, the page size and a filter map, then passes the model's
 * converted list to the view. upDataMachine sends the rule id and the machine ids to
 * machineBindRule and notifies the view on success. getMenuList returns menu entries from the
 * model without a network call. Both network calls dismiss the loading indicator in their success
 * and error callbacks.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9SetMachineListContract;
import com.lt.myapplication.MVP.model.activity.Main9SetMachineListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;
import java.util.Map;

public class Main9SetMachineListPresenter implements Main9SetMachineListContract.Presenter {
    Main9SetMachineListContract.View view;
    Main9SetMachineListContract.Model model;

    public Main9SetMachineListPresenter(Main9SetMachineListContract.View view) {
        this.view = view;
        model = new Main9SetMachineListModel();
    }

    @Override
    public void upDataMachine(int id, String ids) {
        // The operation string is the fixed literal "bind"; this presenter sends no other value
        // for it.
        RetrofitClient.getRetrofitApi().machineBindRule(GlobalValue.token, LocalManageUtil.IsEnglish(),
                id, "bind", ids).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // querySuccess runs only when the bind request succeeds; a failure ends with the
                // server message toast alone.
                view.querySuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getMachineList(String page, String pageSize, Map<String, Object> map) {
        RetrofitClient.getRetrofitApi().getAccountMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, pageSize, map).enqueue(new HttpCallBack<YlMachinList.InfoBean>() {
            @Override
            public void onSuccess(YlMachinList.InfoBean result, String msg) {
                view.loadingDismiss();
                // The model gets the page along with the result, so it can build the list for that
                // page.
                view.initView(model.getMenuList1(result, page));
                // An empty page "1" shows search_finish1, and an empty later page such as "2"
                // shows search_finish.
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
    public List<String> getMenuList(int type) {
        return model.getMenuList(type);
    }

}
