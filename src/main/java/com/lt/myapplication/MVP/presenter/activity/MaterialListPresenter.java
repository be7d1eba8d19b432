/*
 * Presenter that requests one page of grouped material orders through RetrofitClient, filtered by
 * a caller-supplied parameter map, and hands the model's converted list to the view. The
 * HttpCallBack reports either the unwrapped info or an error message. Both outcomes dismiss the
 * loading indicator, and errors are shown as a toast.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.OrderMaterialGroupList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MaterialListContract;
import com.lt.myapplication.MVP.model.activity.MaterialListMode;
import com.lt.myapplication.R;

import java.util.Map;

public class MaterialListPresenter implements MaterialListContract.Presenter {
    MaterialListContract.View view;
    MaterialListContract.Model model;
    int pos;

    public MaterialListPresenter(MaterialListContract.View view, int pos) {
        this.view = view;
        model = new MaterialListMode();
        this.pos = pos;
    }

    @Override
    public void searchOrderList(final String page, String rows, Map<String, Object> objectMap) {
        // objectMap is sent as the caller built it, alongside the page and row count.
        RetrofitClient.getRetrofitApi().getOrderMaterialGroupList(GlobalValue.token,LocalManageUtil.IsEnglish(),page,rows,objectMap).enqueue(new HttpCallBack<OrderMaterialGroupList.InfoBean>() {
            @Override
            public void onSuccess(OrderMaterialGroupList.InfoBean result, String msg) {
                // The indicator is dismissed before the list is converted, so it is already gone
                // even if the conversion throws.
                view.loadingDismiss();
                view.setList(model.setOrderListData(result,page));

                // An empty first page shows search_finish1 because nothing was found, and an empty
                // later page such as "4" shows search_finish.
                if(result.getList().size()==0){
                    if(!"1".equals(page+"")) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }


}
