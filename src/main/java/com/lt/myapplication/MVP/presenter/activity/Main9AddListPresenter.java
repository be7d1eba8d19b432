/*
 * Lists machines for binding, supplies menu entries, and binds chosen machines to a rule.
 * getMachineList and setMachinList are asynchronous requests that send the global token and
 * language flag. Each callback dismisses the view's loading indicator before acting, and errors
 * show the server message as a toast. getMenuList answers from the model with no request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main9AddListContract;
import com.lt.myapplication.MVP.model.activity.Main9AddListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;
import java.util.Map;

public class Main9AddListPresenter implements Main9AddListContract.Presenter {
    Main9AddListContract.View view;
    Main9AddListContract.Model model;

    public Main9AddListPresenter(Main9AddListContract.View loginView) {
        this.view = loginView;
        model = new Main9AddListModel();
    }


    @Override
    public void getMachineList(String page, String rows, Map<String, Object> objectMap) {
        RetrofitClient.getRetrofitApi().getAccountMachineList(GlobalValue.token, LocalManageUtil.IsEnglish(), page,rows,objectMap).enqueue(new HttpCallBack<YlMachinList.InfoBean>() {
            @Override
            public void onSuccess(YlMachinList.InfoBean result,String msg) {
                view.loadingDismiss();
                // The model builds the rows from result and page. The rows reach the view even
                // when empty, before the empty-page toast is shown.
                view.initView(model.getMenuList1(result,page));
                if (result.getList().size()==0){
                    // An empty page "1" gives search_finish1; a later empty page such as "2" gives
                    // search_finish. The check needs result and its list to be non-null.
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
    public List<String> getMenuList(int type) {
        return model.getMenuList(type);
    }
    @Override
    public void setMachinList(int ruleId, String operType, String machineCodes) {
        // ruleId, operType and machineCodes are passed on unchanged; no validation or splitting
        // happens here.
        RetrofitClient.getRetrofitApi().machineBindRule(GlobalValue.token, LocalManageUtil.IsEnglish(), ruleId,operType,machineCodes).enqueue(new HttpCallBack<TotalBean>(){
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.loadingDismiss();
                // The response body is ignored; success alone triggers querySuccess.
                view.querySuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

}
