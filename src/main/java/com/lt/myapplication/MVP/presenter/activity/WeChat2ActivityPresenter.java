/*
 * Presenter that sends Retrofit requests for a view and turns each reply into calls on that view.
 * The constructor fixes pos, which picks the endpoint used by the two-argument searchOrderList.
 * The three-argument overload and reFullOrPass each use a single endpoint. Every callback follows
 * the same ladder: a null body shows the error_time toast, code 401 shows pt_out and opens
 * LoginActivity, code 200 hands data to the view, and any other code toasts the server message.
 * Every path ends in loadingDismiss. The latest Call of each kind is kept in a field so Cancel can
 * abort it.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WeChat2ActivityContract;
import com.lt.myapplication.MVP.model.activity.WeChat2ActivityMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TestScoreListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WxShortMessageListBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeChat2ActivityPresenter implements WeChat2ActivityContract.Presenter {

    /**
     * Receives every result, toast follow-up and loading dismissal from the callbacks below.
     */
    private WeChat2ActivityContract.View view;
    /**
     * Built here rather than passed in, and used only to convert the paged test points reply.
     */
    private WeChat2ActivityContract.Model model;
    /**
     * Each Call field holds only the most recent request of its kind, so starting a second one
     * overwrites the first and Cancel reaches only the newer call.
     */
    Call<TestScoreListBean> responseBodyCall;
    Call<WxShortMessageListBean> responseBodyCall2;
    Call<WxShortMessageListBean> responseBodyCall3;
    Call<TotalBean> responseBodyCall4;
    /**
     * Read only by the two-argument searchOrderList: 7014 takes the first branch, and any other
     * value takes the getSmsInfoByUser branch.
     */
    int pos;

    public WeChat2ActivityPresenter(WeChat2ActivityContract.View view, int pos) {
        this.view = view;
        this.model = new WeChat2ActivityMode();
        this.pos = pos;
    }


    @Override
    public void searchOrderList(String currentPage, String currentSize) {
        if (pos == 7014) {// test points record list
            // Page and size are forwarded as strings without parsing, together with the token, the
            // language flag and a fixed "1".
            responseBodyCall = RetrofitApi.getRequestInterface().getTestPointsRecordList(GlobalValue.token, LocalManageUtil.IsEnglish(), currentPage, currentSize, "1");
            responseBodyCall.enqueue(new Callback<TestScoreListBean>() {
                @Override
                public void onResponse(Call<TestScoreListBean> call, Response<TestScoreListBean> response) {
                    // Retrofit gives a null body for a non-2xx HTTP status, so such replies end
                    // here with the same toast as a network failure.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    // The 401 check reads the code inside the JSON body, not the HTTP status.
                    if (response.body().getCode() == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        view.loadingDismiss();
                        return;
                    }

                    if (response.body().getCode() == 200) {
                        // The model converts the body using currentPage, and the view receives
                        // that list before the emptiness check, so an empty page still reaches
                        // setList.
                        List<Object> list = model.getListMode(response.body(), currentPage);
                        view.setList(list);
                        // An empty page picks its toast by page number: currentPage "1" with zero
                        // items shows search_finish1, while "3" with zero items shows
                        // search_finish.
                        if (response.body().getInfo().getList().size() == 0) {
                            // Calling equals on the literal keeps a null currentPage from throwing
                            // and treats it as a later page.
                            if (!"1".equals(currentPage)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                        view.loadingDismiss();
                        return;
                    }

                    // Reached for any body code other than 200 or 401, so the server's own message
                    // is shown.
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TestScoreListBean> call, Throwable t) {
                    // Retrofit also lands here when Cancel aborts the call, so a cancelled request
                    // still shows this toast and dismisses loading.
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else {
            // This branch sends no paging parameters, so currentPage and currentSize have no
            // effect when pos is not 7014.
            responseBodyCall2 = RetrofitApi.getRequestInterface().getSmsInfoByUser(GlobalValue.token, LocalManageUtil.IsEnglish());
            responseBodyCall2.enqueue(new Callback<WxShortMessageListBean>() {
                @Override
                public void onResponse(Call<WxShortMessageListBean> call, Response<WxShortMessageListBean> response) {
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    if (response.body().getCode() == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                        view.loadingDismiss();
                        return;
                    }

                    if (response.body().getCode() == 200) {
                        // Unlike the paged branch, the whole info object is wrapped as the single
                        // element of the list, so the view finds it at index 0.
                        List<Object> list = new ArrayList<>();
                        list.add(response.body().getInfo());
                        view.setList(list);
                        view.loadingDismiss();
                        return;
                    }

                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<WxShortMessageListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    @Override
    public void searchOrderList(String currentPage, String currentSize, String openid) {
        // Same endpoint name as the else branch above, with openid added. It is kept in its own
        // field so Cancel can abort it alongside the other calls. The page arguments are not sent.
        responseBodyCall3 = RetrofitApi.getRequestInterface().getSmsInfoByUser(GlobalValue.token, LocalManageUtil.IsEnglish(), openid);
        responseBodyCall3.enqueue(new Callback<WxShortMessageListBean>() {
            @Override
            public void onResponse(Call<WxShortMessageListBean> call, Response<WxShortMessageListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                if (response.body().getCode() == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                    view.loadingDismiss();
                    return;
                }

                // Uses the same single-element wrapping as the openid-less request, so setList
                // receives identical shapes from both.
                if (response.body().getCode() == 200) {
                    List<Object> list = new ArrayList<>();
                    list.add(response.body().getInfo());
                    view.setList(list);
                    view.loadingDismiss();
                    return;
                }

                ToastUtils.showLong(response.body().getMsg());
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WxShortMessageListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void reFullOrPass(String wxUserId, int testPointsId, String operType) {
        // The user id, points id and operType are passed through unchanged, and the method does no
        // validation.
        responseBodyCall4 = RetrofitApi.getRequestInterface().updatePointsByWxUserId(GlobalValue.token, LocalManageUtil.IsEnglish(),
                wxUserId, testPointsId,operType);
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                if (response.body().getCode() == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                    view.loadingDismiss();
                    return;
                }

                // On success the server message is toasted and successfulMethod runs before
                // loading is dismissed, so the view can react while its loading state is still up.
                if (response.body().getCode() == 200) {
                    ToastUtils.showLong(response.body().getMsg());
                    view.successfulMethod();
                    view.loadingDismiss();
                    return;
                }

                // Any other code skips successfulMethod, so the view only learns of the failure
                // through this toast.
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
        // Each field stays null until its request method has run at least once, so every cancel is
        // guarded by its own null check.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
        if (responseBodyCall4 != null) {
            responseBodyCall4.cancel();
        }
    }
}
