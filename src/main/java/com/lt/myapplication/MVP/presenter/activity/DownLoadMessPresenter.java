/*
 * Loads operation info from the server and splits it into three lists for the view, each built
 * against the downloads recorded locally. The constructor fetches the download manager's list once
 * for the given context, and every later getUIMess call uses that list. getUIMess stores its call
 * so Cancel can abort it. The reply is handled by its code: 401 opens the login screen, 200 fills
 * all three sections, and any other code shows the server message. The loading indicator is
 * dismissed on every path.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.DownLoadMessContract;
import com.lt.myapplication.MVP.model.activity.DownLoadMessMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DownLoadMessListBean;
import com.yuan.leopardkit.download.DownLoadManager;
import com.yuan.leopardkit.download.model.DownloadInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownLoadMessPresenter implements DownLoadMessContract.Presenter {
    private DownLoadMessContract.View view;
    private DownLoadMessContract.Model model;
    Call<DownLoadMessListBean> responseBodyCall;
    /**
     * These are the downloads known to DownLoadManager, fetched in the constructor and passed to
     * each of the model's three list builders.
     */
    List<DownloadInfo> downloadInfos;
    private int position;
    public DownLoadMessPresenter(DownLoadMessContract.View view, Context context) {
        this.view = view;
        model=new DownLoadMessMode();
        // The context is used only here, to look up the download list.
        downloadInfos = DownLoadManager.getManager().getDownloadList(context);
    }


    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }

    @Override
    public void getUIMess() {
        responseBodyCall=RetrofitApi.getRequestInterface().getOperateInfoList(GlobalValue.token,LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<DownLoadMessListBean>() {
            @Override
            public void onResponse(Call<DownLoadMessListBean> call, Response<DownLoadMessListBean> response) {
                // A null body shows the error_time message, then dismisses the spinner.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code=response.body().getCode();
                if (code==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code==200){
                    // The same info goes to three model builders, and the trailing int (1, 2 or 3)
                    // tells the view which section each list fills.
                    view.setUIMess(model.getList1(response.body().getInfo(),downloadInfos),1);
                    view.setUIMess(model.getList2(response.body().getInfo(),downloadInfos),2);
                    view.setUIMess(model.getList3(response.body().getInfo(),downloadInfos),3);
                }else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<DownLoadMessListBean> call, Throwable t) {
                // A network failure or a cancellation shows error_time as well as dismissing the
                // spinner.
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }

}
