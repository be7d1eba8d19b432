/*
 * Fetches one page of machines for a machine code and an operate value. It feeds the model-built
 * list and the total count to the view. initView runs even for an empty page, followed by a toast.
 * getMenuList returns the text field as it stands.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.MachineListByOperate;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CoinMachineListContract;
import com.lt.myapplication.MVP.model.activity.CoinMachineListModel;
import com.lt.myapplication.R;

public class CoinMachineListPresenter implements CoinMachineListContract.Presenter {
    CoinMachineListContract.Model model;
    CoinMachineListContract.View view;
    String text;

    public CoinMachineListPresenter(CoinMachineListContract.View view) {
        this.view = view;
        model = new CoinMachineListModel();
    }

    @Override
    public void getMachineList(String page, String rows, String machineCode, String operate) {
        // page, rows, machineCode and operate are passed through unchanged after the token and
        // language flag.
        RetrofitClient.getRetrofitApi().getMachineListByOperate(
                GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                page,
                rows,
                machineCode,
                operate
        ).enqueue(new HttpCallBack<MachineListByOperate.InfoBean>() {
            @Override
            public void onSuccess(MachineListByOperate.InfoBean result, String msg) {
                view.loadingDismiss();
                // initView runs before the empty check, so an empty page still reaches the view
                // with whatever getMenuList1 builds from it.
                view.initView(
                        model.getMenuList1(result, page)
                );
                // setNum receives result.getTotal() on every success, including empty pages.
                view.setNum(result.getTotal());
                // Checks result's own list. A page of exactly "1" shows search_finish1, and any
                // other page shows search_finish.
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
    public String getMenuList() {
        return text;
    }


}
