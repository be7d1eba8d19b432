/*
 * Serves two requests for expired-user screens. One returns a paged list of expired operations
 * filtered by machine code and server name; the other returns a remaining-time table for a server.
 * Each runs asynchronously with the global token and language flag, and dismisses the view's
 * loading indicator before handling the outcome. Errors show the server message as a toast. The
 * paged call passes the model's list together with the raw result to the view, and toasts when a
 * page is empty.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.HadExpireOperateList;
import com.lt.Utils.http.retrofit.jsonBean.SpaceExpireOperateBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main7OutTimeUserContract;
import com.lt.myapplication.MVP.model.activity.Main7OutTimeUserModel;
import com.lt.myapplication.R;

public class Main7OutTimeUserPresenter implements Main7OutTimeUserContract.Presenter {
    Main7OutTimeUserContract.View view;
    Main7OutTimeUserContract.Model model;

    public Main7OutTimeUserPresenter(Main7OutTimeUserContract.View loginView) {
        this.view = loginView;
        model = new Main7OutTimeUserModel();
    }

    @Override
    public void getMachineList(String page, String rows, String machineCode, String serverName) {
        RetrofitClient.getRetrofitApi().getHadExpireOperateList(GlobalValue.token, LocalManageUtil.IsEnglish(), page,rows,machineCode,serverName).enqueue(new HttpCallBack<HadExpireOperateList.InfoBean>() {
            @Override
            public void onSuccess(HadExpireOperateList.InfoBean result,String msg) {
                view.loadingDismiss();
                // The model builds the page's rows from result and page, and the unprocessed
                // result is passed alongside them.
                view.initView(model.setData(result,page),result);
                if (result.getList().size()==0){
                    // An empty page "1" gives search_finish1; any other empty page, e.g. "4",
                    // gives search_finish. The check assumes result and its list are non-null.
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
    public void getSpaceExpireOperate(String serverName) {  //剩余时长表
        RetrofitClient.getRetrofitApi().getSpaceExpireOperate(GlobalValue.token, LocalManageUtil.IsEnglish(),serverName).enqueue(new HttpCallBack<SpaceExpireOperateBean.InfoBean>() {
            @Override
            public void onSuccess(SpaceExpireOperateBean.InfoBean result,String msg) {
                view.loadingDismiss();
                // The list goes straight to the view without passing through the model.
                view.initView2(result.getList());
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
