/*
 * Sends one add-account request built from a user name, merchant id and type id. On success it
 * clears the loading state and then passes the server message to addSuccess; on error it toasts
 * the message.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddMain9UserContract;
import com.lt.myapplication.MVP.model.activity.AddMain9UserActivityModel;
import com.lt.myapplication.json_bean.TotalBean;

public class AddMain9UserActivityPresenter implements AddMain9UserContract.Presenter {
    AddMain9UserContract.View view;
    AddMain9UserContract.Model model;

    public AddMain9UserActivityPresenter(AddMain9UserContract.View view) {
        this.view = view;
        model=new AddMain9UserActivityModel();

    }

    @Override
    public void addAccount(String userName, String merchantId,String typeId) {
        // The three arguments go to addAccountUser in this order after the token and language
        // flag.
        RetrofitClient.getRetrofitApi()
                .addAccountUser( GlobalValue.token, LocalManageUtil.IsEnglish(), userName,merchantId ,typeId).enqueue( new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                // Loading is cleared before addSuccess, so the view handles the message with the
                // spinner already gone.
                view.loadingDismiss();
                view.addSuccess( msg );

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong( msg );
                view.loadingDismiss();
            }
        } );

    }
}
