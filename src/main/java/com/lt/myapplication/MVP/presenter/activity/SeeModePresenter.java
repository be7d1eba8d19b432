/*
 * Fetches a page of models filtered by stage and by a state derived from the chosen menu entry,
 * and shows them in the view. The model supplies the menu titles and builds the displayed list
 * from each response, given the page string. When a page comes back empty, a different toast tells
 * a first-page empty search apart from running out of later pages. The one Call field lets
 * onCancle abort the last request.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SeeModeContract;
import com.lt.myapplication.MVP.model.activity.SeeModeMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeModePresenter implements SeeModeContract.Presenter {
    private SeeModeContract.View view;
    private SeeModeContract.Model model;
    Call<InvestigateListBean> responseBodyCall;

    public SeeModePresenter(SeeModeContract.View view) {
        this.view = view;
        model = new SeeModeMode();
    }

    @Override
    public List<String> getMenu() {
        // The presenter adds nothing; the menu titles come straight from the model.
        return model.getMenuList();
    }

    @Override
    public void getModelListByState(int stage, String page, String row, int menuID, String s) {
        // Map the menu id to the state value expected by the server
        int state = 0;
        // For example, menuID 2005 sends state 1, 2006 sends 3 and 2008 sends 2. Any other id
        // leaves state at 0.
        switch (menuID) {
            case 2005:
                state = 1;
                break;
            case 2006:
                state = 3;
                break;
            case 2008:
                state = 2;
                break;
        }
        responseBodyCall = RetrofitApi.getRequestInterface().getModelListByState(GlobalValue.token, LocalManageUtil.IsEnglish(), stage, page, row, state, s);
        responseBodyCall.enqueue(new Callback<InvestigateListBean>() {
            @Override
            public void onResponse(Call<InvestigateListBean> call, Response<InvestigateListBean> response) {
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
                    // The page string is passed to the model together with the body. The view
                    // receives whatever list the model returns, not the raw response list.
                    List<InvestigateListBean.InfoBean.ListBean> data = model.getListMode1(response.body(), page);
                    view.initView(data);
                    // The emptiness check uses the raw response list, so it runs after initView
                    // and does not depend on what the model returned.
                    if (response.body().getInfo().getList().size() == 0) {
                        // Compared as a string, so only exactly "1" counts as the first page. For
                        // example, page "2" with no rows shows search_finish, and page "1" shows
                        // search_finish1.
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }

                    }
                } else {
                    // Non-200, non-401 codes show the server's own message and keep the current
                    // view contents.
                    ToastUtils.showLong(response.body().getMsg());
                }

                // Runs for every non-null body, so the 401 path dismisses twice.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<InvestigateListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void onCancle() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
    }
}
