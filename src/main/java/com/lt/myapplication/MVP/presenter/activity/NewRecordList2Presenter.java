/*
 * Loads pages of replenishment orders for a list screen and gives them to the view along with the
 * server's totals. searchOrderList sends the global token, a language flag, the page, the row
 * count and the filter map. On the response it does one of three things: on code 200 it builds
 * rows through the model and passes them to the view with the total count and price; on 401 it
 * opens the login screen; on any other code it shows the server's message. Every path ends by
 * dismissing the loading indicator. The latest call is kept so that Cancel can stop it, and
 * getContent and getMoreMenu only relay lists from the model.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.NewRecordList2Contract;
import com.lt.myapplication.MVP.model.activity.NewRecordList2Model;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ReplenishmentOrderListBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRecordList2Presenter implements NewRecordList2Contract.Presenter {
    NewRecordList2Contract.Model model;
    NewRecordList2Contract.View view;
    /**
     * Holds only the most recent request, because each search overwrites it, so Cancel reaches
     * just the latest one.
     */
    Call<ReplenishmentOrderListBean> responseBodyCall;

    public NewRecordList2Presenter(NewRecordList2Contract.View view) {
        this.view = view;
        model = new NewRecordList2Model();
    }

    @Override
    public List<String> getContent() {
        return model.getOpList();
    }

    @Override
    public void searchOrderList(String page, String rows, Map<String, Object> map) {
        responseBodyCall = RetrofitApi.getRequestInterface().getReplenishmentOrderList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, map);
        responseBodyCall.enqueue(new Callback<ReplenishmentOrderListBean>() {
            @Override
            public void onResponse(Call<ReplenishmentOrderListBean> call, Response<ReplenishmentOrderListBean> response) {
                // Retrofit leaves the body null when the HTTP status is not a success or nothing
                // could be parsed, so this is treated like a network error.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                switch (response.body().getCode()) {
                    case 200:
                        // The model receives the page string together with the body; the view then
                        // gets those rows plus the total number and total price from the body's
                        // info.
                        List<Object> list = model.getListMode(response.body(), page);
                        view.setList(list, response.body().getInfo().getTotalNum(),response.body().getInfo().getTotalPrice());
                        // An empty page picks one of two toasts by plain string equality: page "1"
                        // shows search_finish1, while any other value, such as "3" or even "01",
                        // shows search_finish.
                        if (response.body().getInfo().getList().size() == 0) {
                            if(!"1".equals(page)){
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }else{
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                        break;
                    case 401:
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        // The 401 branch opens LoginActivity but does not clear GlobalValue.token
                        // itself.
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        break;
                    default:
                        ToastUtils.showLong(response.body().getMsg());
                        break;
                }
                // Runs after every branch of the switch, so the indicator is dismissed whatever
                // code the server sent.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ReplenishmentOrderListBean> call, Throwable t) {
                // Retrofit also reports a call cancelled before it completes through onFailure, so
                // a cancelled search still shows this toast.
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public List<String> getMoreMenu(int i) {
        return model.getMoreMenu(i);
    }

    @Override
    public void Cancel() {
        // The field is null until the first search, and this guard lets Cancel run before any
        // request was made.
        if(responseBodyCall!=null){
            responseBodyCall.cancel();
        }
    }
}
