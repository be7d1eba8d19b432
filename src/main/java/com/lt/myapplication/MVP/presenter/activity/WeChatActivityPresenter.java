/*
 * Drives a list-and-manage screen for several kinds of records, and the kind is chosen once by the
 * pos code passed to the constructor. Each request method sends a Retrofit call that carries
 * GlobalValue.token and the LocalManageUtil.IsEnglish() flag, then reports the outcome back to the
 * contract view. List queries pass the response to one of the model's getListMode variants and
 * hand the resulting rows to view.setList. The mutating calls (shelve, audit, delete, add points,
 * put online) signal success through view.delSuccess. Every callback calls view.loadingDismiss,
 * and most enqueued calls are kept in fields so Cancel can abort them.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WeChatActivityContract;
import com.lt.myapplication.MVP.model.activity.WeChatActivityMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WXUserListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one screen type: pos never changes after construction, and the request
 * methods branch on it. The asynchronous callbacks use the view and model references that the
 * instance holds for its whole life.
 */
public class WeChatActivityPresenter implements WeChatActivityContract.Presenter {
    /**
     * The callbacks use this view reference long after the request method has returned, so it must
     * stay usable until every enqueued call has finished or been cancelled.
     */
    private WeChatActivityContract.View view;
    private WeChatActivityContract.Model model;

    /**
     * pos should be one of the codes listed beside its field. With any other value, the
     * pos-branched methods send nothing, so none of those methods ever dismisses the view's
     * loading state.
     */
    public WeChatActivityPresenter(WeChatActivityContract.View view, int pos) {
        this.view = view;
        // The model is built here rather than passed in, so row conversion and getMoreMenuList
        // always come from WeChatActivityMode.
        model = new WeChatActivityMode();
        this.pos = pos;
    }

    // 7001 微信商品，7002 团购，7003 用户积分，7004 活动
    private int pos;
    /**
     * responseBodyCall to responseBodyCall4 keep the latest call from the 7001, 7002 and 7004 list
     * branches and from the five-argument searchOrderList. Each new request overwrites its field,
     * so Cancel() can only reach the most recent call of each kind.
     */
    Call<WXGoodListBean> responseBodyCall;
    Call<DiscountListBean> responseBodyCall2;
    Call<WXActivityListBean> responseBodyCall3;
    Call<WXUserListBean> responseBodyCall4;
    /**
     * responseBodyCall5 to responseBodyCall8 belong, in order, to upOrDown, sendToMess, delWxGood
     * and addPointforWxUser. Fields 6 and 7 are shared by every pos branch of their method.
     */
    Call<TotalBean> responseBodyCall5;
    Call<TotalBean> responseBodyCall6;
    Call<TotalBean> responseBodyCall7;
    Call<TotalBean> responseBodyCall8;

    /**
     *
     * @param page 当前页
     * @param rows 数量
     * @param goodsNameORcouponName 商品名
     * @param auditStatus 审核状态
     */
    @Override
    public void searchOrderList(String page, String rows, String goodsNameORcouponName, String auditStatus) {
        // The four branches share the same response handling. They differ only in endpoint, bean
        // type and which model converter builds the rows. Pos values without a branch send
        // nothing, and loading stays shown.
        if (pos == 7001) {
            // GlobalValue.token and the language flag are read each time a request is built, so a
            // token set after a new login is used by the next search. The search text goes in the
            // same argument position for goods, coupons, activities and users.
            responseBodyCall = RetrofitApi.getRequestInterface().getWxGoodsList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, goodsNameORcouponName, "");
            // enqueue returns at once, and the handlers below run only when the request completes
            // or fails.
            responseBodyCall.enqueue(new Callback<WXGoodListBean>() {
                @Override
                public void onResponse(final Call<WXGoodListBean> call, final Response<WXGoodListBean> response) {
                    // Retrofit leaves body() null when the HTTP status is not 2xx, so HTTP-level
                    // errors show the same error_time toast as the network failures handled in
                    // onFailure.
                    if (response.body() == null) {
                        view.loadingDismiss();
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        return;
                    }
                    // code is the application status inside the JSON body, separate from the HTTP
                    // status. The handler treats 401 as a logged-out session.
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        // LoginActivity is started on top of this screen, and GlobalValue.token is
                        // not cleared here. Control then reaches the loadingDismiss at the end of
                        // the method as well, so the view gets that call twice.
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // The page string goes to the model together with the body. Whatever list
                        // the model returns is handed to the view unchanged, even when it is
                        // empty.
                        List<Object> list = model.getListMode(response.body(), page);
                        view.setList(list);
                        // Emptiness is judged from the raw server list, not from the converted
                        // rows. For example, an empty result on page "1" toasts search_finish1,
                        // while page "3" toasts search_finish. A null page or "01" also counts as
                        // a later page, because only the exact string "1" matches.
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        // Any other code shows the server's own msg and leaves the list the view
                        // already has untouched.
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                // Besides network errors, Retrofit routes a call cancelled while still in flight
                // through onFailure, so Cancel() can also produce this toast.
                @Override
                public void onFailure(Call<WXGoodListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 7002) {
            // Coupon search works like the goods branch above, step for step; only the endpoint
            // and the bean differ, and rows come from getListMode1.
            responseBodyCall2 = RetrofitApi.getRequestInterface().getCouponList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, goodsNameORcouponName, "");
            responseBodyCall2.enqueue(new Callback<DiscountListBean>() {
                @Override
                public void onResponse(final Call<DiscountListBean> call, final Response<DiscountListBean> response) {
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
                        List<Object> list = model.getListMode1(response.body(), page);
                        view.setList(list);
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
                public void onFailure(Call<DiscountListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 7004) {
            // Activity search follows the same handling; its rows come from getListMode2.
            responseBodyCall3 = RetrofitApi.getRequestInterface().getActivityList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, goodsNameORcouponName, "");
            responseBodyCall3.enqueue(new Callback<WXActivityListBean>() {
                @Override
                public void onResponse(final Call<WXActivityListBean> call, final  Response<WXActivityListBean> response) {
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
                        List<Object> list = model.getListMode2(response.body(), page);
                        view.setList(list);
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
                public void onFailure(Call<WXActivityListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 7003) {
            // This Call is enqueued without being stored in a field, so Cancel() has no handle on
            // a user-list search started from this branch.
            RetrofitApi.getRequestInterface().getWxUserInfoList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, goodsNameORcouponName, "").enqueue(new Callback<WXUserListBean>() {
                @Override
                public void onResponse(final Call<WXUserListBean> call, final Response<WXUserListBean> response) {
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
                        List<Object> list = model.getListMode3(response.body(), page);
                        // As in the other list branches, the list is always handed to the view,
                        // and an empty result also toasts.
                        view.setList(list);
                        // Unlike the other branches, emptiness here is judged from the rows
                        // getListMode3 returned, not from the raw server list.
                        if (list.size() == 0) {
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
                public void onFailure(Call<WXUserListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }

    }

    /**
     *
     * @param page 当前页
     * @param rows 数量
     * @param goodsNameORcouponName 商品名
     * @param auditStatus 审核状态
     * @param operate  操作符
     */
    @Override
    public void searchOrderList(String page, String rows, String goodsNameORcouponName, String auditStatus, String operate) {
        // Pos is not checked: this overload always queries the user list and adds operate as an
        // extra argument. Its call is stored in responseBodyCall4, so Cancel() can abort it.
        responseBodyCall4 = RetrofitApi.getRequestInterface().getWxUserInfoList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, goodsNameORcouponName, "",operate);
        responseBodyCall4.enqueue(new Callback<WXUserListBean>() {
            @Override
            public void onResponse(final Call<WXUserListBean> call, final Response<WXUserListBean> response) {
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
                    // This uses the same converter as the 7003 branch, so both user-list searches
                    // give setList rows of one shape.
                    List<Object> list = model.getListMode3(response.body(), page);
                    view.setList(list);
                    if (list.size() == 0) {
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
            public void onFailure(Call<WXUserListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public List<String> getMoreMenuList() {
        // Delegates straight to the model; no request is sent, and the menu entries come back
        // directly.
        return model.getMoreMenuList();
    }

    /**
     * 上架下架
     * @param goodsIds  ids
     * @param operType    操作类型
     */
    @Override
    public void upOrDown(String goodsIds, String operType) {
        // Pos is not checked: the goods status endpoint is called whatever type this presenter
        // serves. goodsIds travels as one string, so any joining of several ids must already be
        // done by the caller.
        responseBodyCall5 = RetrofitApi.getRequestInterface().modifyWxGoodsStatusByGoodsIds(GlobalValue.token, LocalManageUtil.IsEnglish(), goodsIds, operType);
        responseBodyCall5.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(final Call<TotalBean> call, final Response<TotalBean> response) {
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
                    // delSuccess is the shared success signal for every mutating request in this
                    // class, not only deletions.
                    view.delSuccess();
                }
                // Unlike the list queries, the server msg is toasted for every code. A 401
                // therefore shows two toasts, and a 200 shows the server's text after delSuccess.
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

    /**
     * 审核 请求
     * @param goodIds  需要审核的id
     * @param operType 操作类型
     */
    @Override
    public void sendToMess(String goodIds, String operType) {
        // Audit requests go to the goods, activity or coupon endpoint according to pos, and all
        // three store their call in responseBodyCall6. Pos 7003 has no audit branch.
        if (pos == 7001) {
            responseBodyCall6 = RetrofitApi.getRequestInterface().auditWxGoodsByGoodsIds(GlobalValue.token, LocalManageUtil.IsEnglish(), goodIds, operType, "");
            responseBodyCall6.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(final Call<TotalBean> call, final Response<TotalBean> response) {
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
                        view.delSuccess();
                    }
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TotalBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 7004) {
            // The activity audit endpoint takes one argument fewer than the goods endpoint, but
            // its response is handled the same way.
            responseBodyCall6 = RetrofitApi.getRequestInterface().auditActivityByIds(GlobalValue.token, LocalManageUtil.IsEnglish(), goodIds, operType);
            responseBodyCall6.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(final Call<TotalBean> call, final Response<TotalBean> response) {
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
                        view.delSuccess();
                    }
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TotalBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 7002) {
            // Coupon audit uses the same shape as the activity audit and shares responseBodyCall6,
            // which holds whichever audit was sent last.
            responseBodyCall6 = RetrofitApi.getRequestInterface().auditCouponByIds(GlobalValue.token, LocalManageUtil.IsEnglish(), goodIds, operType);
            responseBodyCall6.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(final Call<TotalBean> call, final Response<TotalBean> response) {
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
                        view.delSuccess();
                    }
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
    }

    @Override
    public void delWxGood(String goodsIds) {
        // Deletes goods, activities or coupons according to pos and stores each call in
        // responseBodyCall7. Pos 7003 has no delete branch, so nothing is sent for it.
        if (pos == 7001) {
            responseBodyCall7 = RetrofitApi.getRequestInterface().delWxGoodsByGoodsIds(GlobalValue.token, LocalManageUtil.IsEnglish(), goodsIds);
            responseBodyCall7.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(final Call<TotalBean> call, final Response<TotalBean> response) {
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
                        view.delSuccess();
                    }
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TotalBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 7004) {
            // Activity deletion differs from goods deletion only in the endpoint. Success, 401 and
            // message handling match.
            responseBodyCall7 = RetrofitApi.getRequestInterface().delActivityByIds(GlobalValue.token, LocalManageUtil.IsEnglish(), goodsIds);
            responseBodyCall7.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(final Call<TotalBean> call, final Response<TotalBean> response) {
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
                        view.delSuccess();
                    }
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<TotalBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 7002) {
            // Coupon deletion follows the same pattern with its own endpoint.
            responseBodyCall7 = RetrofitApi.getRequestInterface().delCouponByIds(GlobalValue.token, LocalManageUtil.IsEnglish(), goodsIds);
            responseBodyCall7.enqueue(new Callback<TotalBean>() {
                @Override
                public void onResponse(final Call<TotalBean> call, final Response<TotalBean> response) {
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
                        view.delSuccess();
                    }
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
    }

    @Override
    public void addPointforWxUser(int point, int wxUserId) {
        // point and wxUserId are passed to the server as given; no range check happens here, so
        // zero or negative values reach the endpoint unchanged. Pos is not checked either.
        responseBodyCall8 = RetrofitApi.getRequestInterface().addPointforWxUser(GlobalValue.token, LocalManageUtil.IsEnglish(), point, wxUserId);
        responseBodyCall8.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(final Call<TotalBean> call, final Response<TotalBean> response) {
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
                    // Success reuses the delSuccess signal, and the server msg is toasted just
                    // after it.
                    view.delSuccess();
                }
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
    public void YhUpOrDown(String couponIds, String status) {
        // Uses RetrofitClient's API with the project's HttpCallBack, which itself decides whether
        // onSuccess or onError runs. No null-body or 401 handling appears in this method. The call
        // is not stored, so Cancel() does not reach it.
        RetrofitClient.getRetrofitApi().onlineCouponByIds(GlobalValue.token, LocalManageUtil.IsEnglish(), couponIds, status).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                // On success no toast is shown, unlike the mutations above, which always show the
                // server msg.
                view.delSuccess();
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // The error text is whatever HttpCallBack passes in, shown as given.
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void ActivityUpOrDown(String activityIds, String status) {
        // Same pattern as YhUpOrDown, aimed at the activity online endpoint with activityIds and
        // status passed through.
        RetrofitClient.getRetrofitApi().onlineActivityByIds(GlobalValue.token, LocalManageUtil.IsEnglish(), activityIds, status).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.delSuccess();
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                view.loadingDismiss();
            }
        });
    }

    /**
     * Cancels the latest stored call of each kind. Calls that were never stored, namely the 7003
     * branch of the four-argument search and the two HttpCallBack requests, keep running.
     * Cancelling a call that has already finished has no effect.
     */
    @Override
    public void Cancel() {
        // A field stays null until its request method has run at least once, so each field is
        // checked before cancelling.
        if (responseBodyCall!=null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2!=null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3!=null) {
            responseBodyCall3.cancel();
        }
        if (responseBodyCall4!=null) {
            responseBodyCall4.cancel();
        }
        if (responseBodyCall5!=null) {
            responseBodyCall5.cancel();
        }
        if (responseBodyCall6!=null) {
            responseBodyCall6.cancel();
        }
        if (responseBodyCall7!=null) {
            responseBodyCall7.cancel();
        }
        if (responseBodyCall8!=null) {
            responseBodyCall8.cancel();
        }
    }
}
