/*
 * Loads the detail of one stocking order by its numeric id and passes the returned info to the
 * view. The single Retrofit call is kept in a field so Cancel can abort it. Each outcome ends with
 * the loading indicator hidden. An empty body or a network failure shows the generic timeout text.
 * Code 401 shows the session-expired text and opens the login screen. Code 200 fills the list.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SaveShouldAddListContract;
import com.lt.myapplication.MVP.model.activity.SaveShouldAddListMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.SaveShouldAddListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveShouldAddListPresenter implements SaveShouldAddListContract.Presenter {
    SaveShouldAddListContract.View view;
    SaveShouldAddListContract.Model model;
    /**
     * Holds only the latest request, which is replaced on each searchOrderList call. Cancel acts
     * on this field.
     */
    Call<SaveShouldAddListBean> responseBodyCall;

    public SaveShouldAddListPresenter(SaveShouldAddListContract.View view) {
        this.view = view;
        model = new SaveShouldAddListMode();
    }

    @Override
    public void searchOrderList(int ordermid) {
        responseBodyCall = RetrofitApi.getRequestInterface().getSuppleDetailById(GlobalValue.token, LocalManageUtil.IsEnglish(), ordermid);
        responseBodyCall.enqueue(new Callback<SaveShouldAddListBean>() {
            @Override
            public void onResponse(Call<SaveShouldAddListBean> call, Response<SaveShouldAddListBean> response) {
                // When Retrofit has no body, e.g. for a non-2xx HTTP status, the generic timeout
                // message is shown, loading is dismissed and handling stops here.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // On 401 the login screen is started but the view is not closed. The user can come
                // back to it after logging in.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Any code other than 200 and 401 leaves the list untouched and shows no
                    // message. The only feedback is that the loading indicator goes away.
                    view.setList(response.body().getInfo());
                }
                // Runs for each code once the body is present, including 401, which has already
                // dismissed above.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<SaveShouldAddListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        // The null check covers Cancel being called before any search has started.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
