/*
 * Presenter that lists the UI resources bound to a model and unbinds one of them. The list and
 * unbind calls are held in two fields so that Cancel can abort whichever is still pending. Replies
 * are checked for a missing body first, then by code. Code 401 shows pt_out and opens
 * LoginActivity, and 200 updates the view. A missing body or a transport failure shows error_time.
 * The loading indicator is dismissed on every path.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddUIContract;
import com.lt.myapplication.MVP.model.activity.AddUIMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UIResourceListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUIPresenter implements AddUIContract.Presenter {


    AddUIContract.View view;
    /**
     * Latest bound-list call. It is replaced by each getBindUiList, so only the newest can be
     * cancelled.
     */
    retrofit2.Call<UIResourceListBean> responseBodyCall;
    /**
     * Latest unbind call. It is replaced by each delUi.
     */
    retrofit2.Call<TotalBean> responseBodyCall2;
    AddUIContract.Model model;

    public AddUIPresenter(AddUIContract.View view) {
        this.view = view;
        this.model = new AddUIMode();
    }

    @Override
    public void getBindUiList(int modelId) {
        responseBodyCall = RetrofitApi.getRequestInterface()
                .getUiResourceList(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId);

        responseBodyCall.enqueue(new Callback<UIResourceListBean>() {
            @Override
            public void onResponse(Call<UIResourceListBean> call, Response<UIResourceListBean> response) {
                // A null body means a failed HTTP status or an unparsed reply, and it is shown
                // with the same message as a network failure.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                } else {
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // setListBean receives getInfo() only on code 200. Any other code except
                        // 401 only toasts msg.
                        view.setListBean(response.body().getInfo());
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Reached after all coded branches, so loading is dismissed even when the
                    // server returned an error code.
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<UIResourceListBean> call, Throwable t) {
                ToastUtils.showLong(com.blankj.utilcode.util.StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    // 删除
    @Override
    public void delUi(int modelId, String bindResourceUrls, String type, int pos, int position) {
        // pos and position are not sent to the server. They are only passed back to the view on
        // success.
        responseBodyCall2 = RetrofitApi.getRequestInterface().unbindUiByModelId(GlobalValue.token,
                LocalManageUtil.IsEnglish(), modelId, bindResourceUrls, type);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Returns the two indexes from delUi unchanged, so the view can find the entry
                    // it asked to remove, for example pos 1 and position 3 come back as 1 and 3.
                    view.saveSuccess(pos, position);
                }
                // Toasts the server's msg for every reply with a body, including successes and
                // 401s.
                ToastUtils.showLong(response.body().getMsg());
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall != null)
            responseBodyCall.cancel();
        if (responseBodyCall2 != null)
            responseBodyCall2.cancel();

    }
}
