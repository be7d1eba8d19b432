/*
 * Serves the operator storage screen. It loads a paged list of operators' storage space, edits one
 * operator's space, allots SMS counts, and returns menu strings from the model. The list and edit
 * requests are kept in fields so Cancel can abort them. allotSmsNum goes through RetrofitClient
 * and HttpCallBack and is not stored. A successful edit and a successful allotment both call
 * view.adSuccess. getContent and getMoreMenu answer synchronously from the model without any
 * network call.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.OperatorStorageContract;
import com.lt.myapplication.MVP.model.activity.OperatorStorageModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.OperatorStorge;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperatorStoragePresenter implements OperatorStorageContract.Presenter {

    Call<OperatorStorge> responseBodyCall;
    /**
     * Holds the latest editOperateSpace request; it is named for a list but carries the edit call.
     */
    Call<TotalBean> modeListBeanCall;
    OperatorStorageContract.View view;
    OperatorStorageContract.Model model;

    public OperatorStoragePresenter(OperatorStorageContract.View view) {
        this.view = view;
        model = new OperatorStorageModel();
    }

    @Override
    public List<String> getContent() {
        // Synchronous and local: the list comes from the model, not the server.
        return model.getOpList();
    }

    @Override
    public void getOperatorCount(String page, String operate) {
        // The page size is fixed at "10" whatever the caller wants; operate is passed through as
        // the filter.
        responseBodyCall = RetrofitApi.getRequestInterface().getOperateSpaceListNew(GlobalValue.token, LocalManageUtil.IsEnglish(), page, "10", operate);
        responseBodyCall.enqueue(new Callback<OperatorStorge>() {
            @Override
            public void onResponse(Call<OperatorStorge> call, Response<OperatorStorge> response) {
                if (response.body() == null) {
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int code = response.body().getCode();

                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    List<Object> list = model.getListMode(response.body(), page);
                    // The view receives both the converted list and the full body, so it can read
                    // fields beyond the list.
                    view.setList(list, response.body());
                    // Empty-page toast after setList: page "1" gives search_finish1, e.g. page "2"
                    // gives search_finish.
                    if (response.body().getInfo().getList().size() == 0) {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<OperatorStorge> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });

    }

    @Override
    public void editOperateSpace(int id, int addSpace, String state) {
        // Sends the record id, the amount to add and the state string as given; no local range
        // check is done.
        modeListBeanCall = RetrofitApi.getRequestInterface().editOperateSpace(GlobalValue.token, LocalManageUtil.IsEnglish(), id, addSpace, state);
        modeListBeanCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                // Dismissing loading before any check means every path through this handler leaves
                // it closed.
                view.loadingDismiss();
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Only code 200 notifies the view of success; other codes fall through to the
                    // message toast alone.
                    view.adSuccess();
                }
                // Runs for every non-null body, so on 200 the server message confirms success and
                // on 401 it follows the session toast.
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void allotSmsNum(SmsOrderParam param) {
        // Takes only the param object; the HttpCallBack splits the result into onSuccess or
        // onError.
        RetrofitClient.getRetrofitApi().allotSmsNum(param).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean totalBean, String msg) {
                view.loadingDismiss();
                // Same success signal as a space edit, so the view can refresh the same way after
                // either action.
                view.adSuccess();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public List<String> getMoreMenu(int stage) {
        // Delegates straight to the model; stage selects which menu list is returned.
        return model.getMoreMenu(stage);
    }


    @Override
    public void Cancel() {
        // Stops both stored requests; the SMS allotment call has no field and cannot be cancelled.
        if (modeListBeanCall != null) {
            modeListBeanCall.cancel();
        }
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
