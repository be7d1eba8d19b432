/*
 * Fetches pages of account machines for a list screen and supplies its menu entries.
 * getMachineList sends the page, the page size and the filter map to getAccountMachineList. On
 * success it dismisses loading, has the model build the view's list from the result and the page,
 * reports the server's total to the view, and toasts on an empty page. getMenuList passes the
 * request straight to the model without any network call.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9MachineListContract;
import com.lt.myapplication.MVP.model.activity.Main9MachineListModel;
import com.lt.myapplication.R;

import java.util.List;
import java.util.Map;

public class Main9MachineListPresenter implements Main9MachineListContract.Presenter {
    Main9MachineListContract.Model model;
    Main9MachineListContract.View view;

    public Main9MachineListPresenter(Main9MachineListContract.View view) {
        this.view = view;
        model = new Main9MachineListModel();
    }


    @Override
    public void getMachineList(String page, String pageSize, Map<String, Object> map) {
        RetrofitClient.getRetrofitApi().getAccountMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, pageSize, map).enqueue(new HttpCallBack<YlMachinList.InfoBean>() {
            @Override
            public void onSuccess(YlMachinList.InfoBean result, String msg) {
                view.loadingDismiss();
                view.initView(model.getMenuList1(result, page));
                // setNum receives the total reported by the server, which is separate from the
                // number of entries on this page.
                view.setNum(result.getTotal());
                // An empty page "1" shows search_finish1, and an empty later page such as "4"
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
