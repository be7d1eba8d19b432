/*
 * Fetches pages of replenishment orders through RetrofitClient and hands the rows that
 * NewRecordModel builds to the view. getVipCount asks for the given page with the row count fixed
 * at ten. The HttpCallBack delivers either the info part of the response to onSuccess, or an error
 * code and message to onError. No handle to the call is kept, so this presenter has no way to
 * cancel a request it has started.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.ReplenishmentOrderListBean1;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.NewRecordContract;
import com.lt.myapplication.MVP.model.activity.NewRecordModel;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewRecordPresenter implements NewRecordContract.Presenter {
    NewRecordContract.Model model;
    NewRecordContract.View view;

    public NewRecordPresenter(NewRecordContract.View view) {
        this.view = view;
        model = new NewRecordModel();

    }

    @Override
    public List<String> getContent() {
        return model.getOpList();
    }

    @Override
    public void getVipCount(String page,Map<String,Object> map) {
        // Unlike the list presenters, which take rows from the caller, this one always requests
        // "10" rows per page.
        RetrofitClient.getRetrofitApi()
                .getReplenishmentOrderList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, "10", map)
                .enqueue(new HttpCallBack<ReplenishmentOrderListBean1.InfoBean>() {

                    @Override
                    public void onSuccess(ReplenishmentOrderListBean1.InfoBean result, String msg) {
                        // The indicator is dismissed before the rows are built and handed to the
                        // view.
                        view.loadingDismiss();
                            List<Object> list = model.getListMode(result,page);
                            view.setList(list);
                        // An empty result shows search_finish1 when the page is exactly "1", and
                        // search_finish for any other page, such as "2".
                        if(result.getList().size()==0){
                            if(!"1".equals(page)){
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }else{
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    }

                    @Override
                    public void onError(int erroCode, String msg) {
                        // On any error the view is given an empty list, so earlier rows are
                        // cleared before the message is shown.
                        view.setList(new ArrayList<>());
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public List<String> getMoreMenu(int i) {
        return model.getMoreMenu(i);
    }
}
