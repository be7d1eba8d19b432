/*
 * Fetches a page of order records from the server and hands the model's processed list to the
 * view. It also toasts a notice when a page comes back empty. searchOrderList sends the request
 * asynchronously with the global token and language flag. Its callback dismisses the view's
 * loading indicator first, on success and on error alike. The most recently started call is kept
 * so that Cancle can abort it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.Result;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.FailOrderList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main6OrderListContract;
import com.lt.myapplication.MVP.model.activity.Main6OrderListMode;
import com.lt.myapplication.R;

import java.util.Map;

import retrofit2.Call;

public class Main6OrderListPresenter implements Main6OrderListContract.Presenter {
    Main6OrderListContract.Model model;
    Main6OrderListContract.View view;
    /**
     * Every searchOrderList call overwrites this, so Cancle only aborts the latest request;
     * earlier requests keep running.
     */
    Call<Result<FailOrderList.InfoBean>> responseBodyCall;

    public Main6OrderListPresenter(Main6OrderListContract.View loginView) {
        this.view = loginView;
        model = new Main6OrderListMode();
    }

    @Override
    public void searchOrderList(String page, String rows, Map<String,Object> objectMap) {
        responseBodyCall = RetrofitClient.getRetrofitApi().getOrderGoodslist(GlobalValue.token, LocalManageUtil.IsEnglish(),page,rows,objectMap);
        responseBodyCall.enqueue(new HttpCallBack<FailOrderList.InfoBean>() {
            @Override
            public void onSuccess(FailOrderList.InfoBean result,String msg) {
                view.loadingDismiss();
                view.setList(model.setOrderListData(result,page));
                // When a page is empty, page "1" means nothing matched at all and shows
                // search_finish1, while any later page, e.g. "3", shows search_finish. This
                // assumes result and its list are non-null.
                if (result.getList().size()==0){
                    if (!"1".equals(page)){
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }else {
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
    public void Cancle() {
        // This stays null until the first search, so calling Cancle before any search does
        // nothing.
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }
}
