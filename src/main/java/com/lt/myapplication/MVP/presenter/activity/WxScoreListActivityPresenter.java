/*
 * Serves a list screen that loads one of three paged lists, chosen by the position given at
 * construction and the taste argument, and also submits a batch audit of goods. With position
 * 7010, taste 1 fetches points recharge records into initView and any other taste fetches test
 * points into initView2. Any other position fetches goods filtered by taste into initView3. Each
 * callback checks for a null body, sends 401 to LoginActivity, hands a 200 result through the
 * model, and dismisses the loading state. Four Call fields hold the latest request of each kind so
 * Cancel can abort them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxScoreListContract;
import com.lt.myapplication.MVP.model.activity.WxScoreListActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WxScoreListBean;
import com.lt.myapplication.json_bean.WxUserGiveListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WxScoreListActivityPresenter implements WxScoreListContract.Presenter {

    WxScoreListContract.View view;
    WxScoreListContract.Model model;
    Call<WxScoreListBean> responseBodyCall;
    Call<WxUserGiveListBean> responseBodyCall2;
    Call<WXGoodListBean> responseBodyCall3;
    Call<TotalBean> responseBodyCall4;
    /**
     * Fixed at construction; only the value 7010 selects the two record endpoints, and every other
     * value selects the goods list.
     */
    int position;

    public WxScoreListActivityPresenter(WxScoreListContract.View view, int position) {
        this.view = view;
        this.model = new WxScoreListActivityModel();
        this.position = position;
    }

    @Override
    public void getRoleList(String page, String rows, String recordId, int taste) {

        if (position == 7010) {//积分考试
            // taste has two roles: here it only chooses between the two record endpoints (1 versus
            // anything else), while in the goods branch it is sent to the server as a value.
            if (taste == 1) {
                // recordId is used only by the two record requests; the goods request does not
                // send it.
                responseBodyCall = RetrofitApi.getRequestInterface().getPointsRechargeRecordList(
                        GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, recordId);
                responseBodyCall.enqueue(new Callback<WxScoreListBean>() {
                    @Override
                    public void onResponse(Call<WxScoreListBean> call, Response<WxScoreListBean> response) {
                        if (response.body() == null) {
                            ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                            view.loadingDismiss();
                            return;
                        }
                        int code = response.body().getCode();
                        if (code == 401) {
                            ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.pt_out));
                            ActivityUtils.startActivity(LoginActivity.class);
                            view.loadingDismiss();
                        } else {
                            if (code == 200) {
                                // The model receives page along with the body, so the list passed
                                // to initView is built from both.
                                List<WxScoreListBean.InfoBean.ListBean> list = model.getListMode1(response.body(), page);
                                view.initView(list);
                                // The empty check uses the raw response: an empty page "1" shows
                                // search_finish1, and an empty later page such as "2" shows
                                // search_finish. Only the exact text "1" counts as the first page.
                                if (response.body().getInfo().getList().size() == 0) {
                                    if (!"1".equals(page)) {
                                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish));
                                    } else {
                                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish1));
                                    }
                                }
                            } else {
                                // Codes other than 200 and 401 just show the server message; the
                                // view's list is not touched.
                                ToastUtils.showLong(response.body().getMsg());
                            }
                        }
                        view.loadingDismiss();
                    }

                    @Override
                    public void onFailure(Call<WxScoreListBean> call, Throwable t) {
                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                        view.loadingDismiss();
                    }

                });
            } else {
                // The model method numbers do not follow the view callbacks: this branch pairs
                // getListMode3 with initView2.
                responseBodyCall2 = RetrofitApi.getRequestInterface().getTestPointsList(
                        GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, recordId);
                responseBodyCall2.enqueue(new Callback<WxUserGiveListBean>() {
                    @Override
                    public void onResponse(Call<WxUserGiveListBean> call, Response<WxUserGiveListBean> response) {
                        if (response.body() == null) {
                            ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                            view.loadingDismiss();
                            return;
                        }
                        int code = response.body().getCode();
                        if (code == 401) {
                            ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.pt_out));
                            ActivityUtils.startActivity(LoginActivity.class);
                            view.loadingDismiss();
                        } else {
                            if (code == 200) {
                                List<WxUserGiveListBean.InfoBean.ListBean> list = model.getListMode3(response.body(), page);
                                view.initView2(list);
                                if (response.body().getInfo().getList().size() == 0) {
                                    if (!"1".equals(page)) {
                                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish));
                                    } else {
                                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish1));
                                    }
                                }
                            } else {
                                ToastUtils.showLong(response.body().getMsg());
                            }
                        }
                        view.loadingDismiss();
                    }

                    @Override
                    public void onFailure(Call<WxUserGiveListBean> call, Throwable t) {
                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                        view.loadingDismiss();
                    }
                });
            }
        } else {
            // The fourth argument is always an empty string, and taste is turned into text, so
            // taste 3 is sent as "3".
            responseBodyCall3 = RetrofitApi.getRequestInterface().getWxGoodsList(
                    GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, "", taste + "");
            responseBodyCall3.enqueue(new Callback<WXGoodListBean>() {
                @Override
                public void onResponse(Call<WXGoodListBean> call, Response<WXGoodListBean> response) {
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else {
                        if (code == 200) {
                            // The goods branch pairs getListMode2 with initView3; the empty-page
                            // toasts below work as in the record branches.
                            List<WXGoodListBean.InfoBean.ListBean> list = model.getListMode2(response.body(), page);
                            view.initView3(list);
                            if (response.body().getInfo().getList().size() == 0) {
                                if (!"1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.search_finish1));
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<WXGoodListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }


    }

    @Override
    public void auditWxGoodsByGoodsIds(String ids, String operType, String examineAccount) {
        // ids, operType and examineAccount are passed unchanged; ids is sent as a single string.
        responseBodyCall4 = RetrofitApi.getRequestInterface().auditWxGoodsByGoodsIds(
                GlobalValue.token, LocalManageUtil.IsEnglish(), ids, operType, examineAccount);
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(com.lt.myapplication.R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else {
                    // Only code 200 calls addSuccess, which takes no message here.
                    if (code == 200) {
                        view.addSuccess();
                    }
                }
                // This toast runs for every non-null body whatever the code, so a 401 shows both
                // the pt_out toast and the server message, and a rejected audit shows only the
                // message.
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
