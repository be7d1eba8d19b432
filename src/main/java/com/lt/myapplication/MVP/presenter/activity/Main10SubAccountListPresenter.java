/*
 * Searches the user's order list page by page for the sub-account screen. searchOrderList sends
 * the page, the row count and the caller's filters, together with the token and language flag. On
 * success the model turns the result into the view's list. An empty page then toasts either
 * search_finish1 for page "1" or search_finish for later pages. Loading is dismissed last on both
 * outcomes.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.UmsOrderList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main10SubAccountListContract;
import com.lt.myapplication.MVP.model.activity.Main10SubAccountListMode;
import com.lt.myapplication.R;

import java.util.Map;

public class Main10SubAccountListPresenter implements Main10SubAccountListContract.Presenter {
    Main10SubAccountListContract.View view;
    Main10SubAccountListContract.Model model;
    public Main10SubAccountListPresenter(Main10SubAccountListContract.View view) {
        this.view=view;
        model=new Main10SubAccountListMode();
    }

    @Override
    public void searchOrderList(String page, String rows, Map<String, Object> objectMap) {
        RetrofitClient.getRetrofitApi().getUmsOrderListByUserId(GlobalValue.token, LocalManageUtil.IsEnglish(),page,rows,objectMap)
                .enqueue(new HttpCallBack<UmsOrderList.InfoBean>() {
                    @Override
                    public void onSuccess(UmsOrderList.InfoBean result, String msg) {
                        // The model builds the list from the result and the page, and the view
                        // receives that list rather than the raw InfoBean.
                        view.setList(model.setOrderListData(result,page));
                        // This check reads the raw result, so a null list from the server would
                        // throw here after setList has already run.
                        if(result.getList().size()==0)
                        {
                            if(!"1".equals(page))
                            {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }else
                            {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                        // Dismissal comes after the list update and any toast, so the indicator
                        // covers the whole update.
                        view.loadingDismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showLong(msg);
                        view.loadingDismiss();
                    }
                });

    }

    @Override
    public void Cancle() {

    }
}
