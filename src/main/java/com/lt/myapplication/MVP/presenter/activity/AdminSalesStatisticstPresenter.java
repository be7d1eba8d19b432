/*
 * Loads paged sales-statistics lists from the server and passes them to the view. Both
 * `searchOrderList` overloads choose one of three Retrofit endpoints from `pos`, and the
 * eight-argument overload also uses `type`. Every response goes through the same steps: check for
 * a null body, react to the JSON `code`, let the model turn the body into a list, push that list
 * to the view, and finally dismiss the loading indicator. Each kind of call is kept in its own
 * field, so `Cancel()` can abort the most recent request of each kind.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdminSalesStatisticsContract;
import com.lt.myapplication.MVP.model.activity.AdminSalesStatisticsMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminSalesStatisticstPresenter implements AdminSalesStatisticsContract.Presenter {

    /**
     * Created in the constructor. Every successful response is handed to it, together with `page`
     * and `pos`, to produce the list given to the view.
     */
    AdminSalesStatisticsContract.Model model;
    /**
     * Receives lists through `setList1`, `setList` or `setSaleList` according to the response
     * type. Gets `loadingDismiss()` on every callback path.
     */
    AdminSalesStatisticsContract.View view;
    /**
     * Latest `OrderBean` request from either overload. Each new `pos == 6003` search overwrites
     * it, so `Cancel()` only reaches the most recent one.
     */
    Call<OrderBean> responseBodyCall;
    /**
     * Latest `PreOrderListBean` request. It is overwritten by each `pos == 6004` search in either
     * overload.
     */
    Call<PreOrderListBean> responseBodyCall1;
    /**
     * Latest `DeviceSaleBean` request. It is overwritten by each `pos == 6005` search in either
     * overload.
     */
    Call<DeviceSaleBean> responseBodyCall111;

    /**
     * The view is kept as given. The model is always this presenter's own new
     * `AdminSalesStatisticsMode`.
     */
    public AdminSalesStatisticstPresenter(AdminSalesStatisticsContract.View view) {
        this.view = view;
        model = new AdminSalesStatisticsMode();
    }

    /**
     * Sends token, `page`, `rows`, the `LocalManageUtil.IsEnglish()` flag and the start/end date
     * strings to the endpoint chosen by `pos`. Only the 6005 branch also sends `machineCode`. A
     * `pos` other than 6003, 6004 or 6005 matches no branch: no request is made and no callback
     * ever calls `loadingDismiss()`. Results arrive asynchronously through the callbacks.
     */
    @Override
    public void searchOrderList(int pos, String page, String rows, String startData, String overData,String machineCode) {
        // Produces `OrderBean` results, which are delivered to `view.setList1`.
        if (pos == 6003) {//直接订单
            // The returned `Call` is stored before it is enqueued, so `Cancel()` can reach it
            // while it is in flight.
            responseBodyCall = RetrofitApi.getRequestInterface()
                    .getSaleOrder(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startData, overData);
            // `enqueue` returns at once. The callback fires later, after this method has returned.
            responseBodyCall.enqueue(new Callback<OrderBean>() {


                @SuppressLint("CheckResult")
                @Override
                public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {

                    // Retrofit gives a null body for non-2xx HTTP responses or an empty body. That
                    // case is treated as a generic error, and the early return skips the
                    // `getCode()` call that would otherwise throw.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }

                    int code = response.body().getCode();
                    // The branches test the `code` field inside the JSON body, not the HTTP
                    // status. A 401 here shows the logged-out message and opens `LoginActivity`,
                    // and no list reaches the view.
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // The model is given `page` and `pos` along with the body. Whatever list
                        // it returns is what the view shows.
                        List<OrderBean.InfoBean.ListBean> list = model.setOrderListData1(response.body(), page, pos);
                        // The list is pushed to the view before the empty check, so an empty first
                        // page still updates the view.
                        view.setList1(list);
                        // An empty server list produces a different message depending on the page.
                        // For example, `page` "1" with zero items shows `search_finish1`, while
                        // `page` "3" with zero items shows `search_finish`. Because `page` is
                        // compared as a string, "01" counts as not the first page.
                        if (response.body().getInfo().getList().size() == 0) {
                            if ("1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }
                        }
                    } else {
                        // Any code other than 200 or 401 shows the server's own `msg` text.
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Reached after the 401, 200 and other-code branches alike. On the 401 path
                    // `loadingDismiss()` therefore runs twice.
                    view.loadingDismiss();

                }

                @Override
                public void onFailure(Call<OrderBean> call, Throwable t) {
                    // Retrofit calls `onFailure` for network or conversion errors, and also when
                    // the call is cancelled. A cancellation from `Cancel()` therefore also shows
                    // the error toast.
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 6004) {//预存
            responseBodyCall1 = RetrofitApi.getRequestInterface().getPreSaleOrder(GlobalValue.token
                    , page, rows, LocalManageUtil.IsEnglish(), startData, overData);
            responseBodyCall1.enqueue(new Callback<PreOrderListBean>() {
                @SuppressLint("CheckResult")
                @Override
                public void onResponse(Call<PreOrderListBean> call, Response<PreOrderListBean> response) {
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
                        // Note the different model method here: `setOrderListData`, not
                        // `setOrderListData1`.
                        List<PreOrderListBean.InfoBean.ListBean> list = model.setOrderListData(response.body(), page, pos);
                        view.setList(list);
                        if (response.body().getInfo().getList().size() == 0) {
                            if ("1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<PreOrderListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (pos == 6005) {//设备销售统计
            responseBodyCall111 = RetrofitApi.getRequestInterface().getDeviceSale(GlobalValue.token
                    , page, rows, LocalManageUtil.IsEnglish(), startData, overData,machineCode);
            responseBodyCall111.enqueue(new Callback<DeviceSaleBean>() {
                @SuppressLint("CheckResult")
                @Override
                public void onResponse(Call<DeviceSaleBean> call, Response<DeviceSaleBean> response) {
                    // As in the other branches, a null body ends the callback here with a generic
                    // error.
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
                        List<DeviceSaleBean.InfoBean.ListBean> list = model.setDeviceSaleListData(response.body(), page, pos);
                        view.setSaleList(list);
                        // Same empty-list rule: `page` "1" gives `search_finish1`, and any other
                        // page gives `search_finish`.
                        if (response.body().getInfo().getList().size() == 0) {
                            if ("1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<DeviceSaleBean> call, Throwable t) {
                    // Also fires when `Cancel()` aborts this call.
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }
    }

    /**
     * The `type` selects the family of endpoints. With `type` 0, the `...ByAdmin` endpoints are
     * called without `operateName`. With any other `type`, the same endpoints as the six-argument
     * overload are called with `operateName` appended. For example, `type` 1 and `pos` 6004 calls
     * `getPreSaleOrder(..., operateName)`. Response handling in every branch matches the other
     * overload and writes to the same three call fields.
     */
    @Override
    public void searchOrderList(int type, int pos, String page, String rows, String startData, String overData, String machineCode, String operateName) {
        // Only exactly 0 takes this path. Every other `type` value, negative numbers included,
        // falls to the `else` block.
        if (type == 0) {
            if (pos == 6003) {//直接订单
                // `getStatisticByAdmin` also returns `OrderBean`, so this call is stored in
                // `responseBodyCall`, the same field the other overload uses.
                responseBodyCall = RetrofitApi.getRequestInterface()
                        .getStatisticByAdmin(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startData, overData);
                responseBodyCall.enqueue(new Callback<OrderBean>() {


                    @SuppressLint("CheckResult")
                    @Override
                    public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {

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
                            // The list is built with the same model method as the non-admin order
                            // branch, so both overloads show orders the same way.
                            List<OrderBean.InfoBean.ListBean> list = model.setOrderListData1(response.body(), page, pos);
                            view.setList1(list);
                            if (response.body().getInfo().getList().size() == 0) {
                                if ("1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                        view.loadingDismiss();

                    }

                    @Override
                    public void onFailure(Call<OrderBean> call, Throwable t) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                    }
                });
            } else if (pos == 6004) {//预存

                // The request takes no `machineCode` or `operateName`. Only the date range and
                // paging are filtered.
                responseBodyCall1 = RetrofitApi.getRequestInterface().getPresellStatisticListByAdmin(GlobalValue.token
                        , page, rows, LocalManageUtil.IsEnglish(), startData, overData);
                responseBodyCall1.enqueue(new Callback<PreOrderListBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onResponse(Call<PreOrderListBean> call, Response<PreOrderListBean> response) {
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
                            List<PreOrderListBean.InfoBean.ListBean> list = model.setOrderListData(response.body(), page, pos);
                            view.setList(list);
                            if (response.body().getInfo().getList().size() == 0) {
                                if ("1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                        view.loadingDismiss();
                    }

                    @Override
                    public void onFailure(Call<PreOrderListBean> call, Throwable t) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                    }
                });
            } else if (pos == 6005) {//设备销售统计
                // Only the 6005 branch passes `machineCode`. The response is handled exactly like
                // the other device branches.
                responseBodyCall111 = RetrofitApi.getRequestInterface().getMachineStatisticListByAdmin(GlobalValue.token
                        , page, rows, LocalManageUtil.IsEnglish(), startData, overData, machineCode);
                responseBodyCall111.enqueue(new Callback<DeviceSaleBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onResponse(Call<DeviceSaleBean> call, Response<DeviceSaleBean> response) {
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
                            List<DeviceSaleBean.InfoBean.ListBean> list = model.setDeviceSaleListData(response.body(), page, pos);
                            view.setSaleList(list);
                            // The empty-page check reads the raw body, not the list the model
                            // returned.
                            if (response.body().getInfo().getList().size() == 0) {
                                if ("1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                        view.loadingDismiss();
                    }

                    @Override
                    public void onFailure(Call<DeviceSaleBean> call, Throwable t) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                    }
                });
            }
        } else {
            if (pos == 6003) {//直接订单
                responseBodyCall = RetrofitApi.getRequestInterface()
                        .getSaleOrder(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startData, overData,operateName);
                responseBodyCall.enqueue(new Callback<OrderBean>() {


                    @SuppressLint("CheckResult")
                    @Override
                    public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {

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
                            List<OrderBean.InfoBean.ListBean> list = model.setOrderListData1(response.body(), page, pos);
                            view.setList1(list);
                            if (response.body().getInfo().getList().size() == 0) {
                                if ("1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                        view.loadingDismiss();

                    }

                    @Override
                    public void onFailure(Call<OrderBean> call, Throwable t) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                    }
                });
            } else if (pos == 6004) {//预存
                // The stored call replaces any earlier 6004 call, even one still running from the
                // other overload.
                responseBodyCall1 = RetrofitApi.getRequestInterface().getPreSaleOrder(GlobalValue.token
                        , page, rows, LocalManageUtil.IsEnglish(), startData, overData,operateName);
                responseBodyCall1.enqueue(new Callback<PreOrderListBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onResponse(Call<PreOrderListBean> call, Response<PreOrderListBean> response) {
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
                            List<PreOrderListBean.InfoBean.ListBean> list = model.setOrderListData(response.body(), page, pos);
                            view.setList(list);
                            if (response.body().getInfo().getList().size() == 0) {
                                if ("1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                        view.loadingDismiss();
                    }

                    @Override
                    public void onFailure(Call<PreOrderListBean> call, Throwable t) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                    }
                });
            } else if (pos == 6005) {//设备销售统计
                // This branch sends both `machineCode` and `operateName`.
                responseBodyCall111 = RetrofitApi.getRequestInterface().getDeviceSale(GlobalValue.token
                        , page, rows, LocalManageUtil.IsEnglish(), startData, overData,machineCode,operateName);
                responseBodyCall111.enqueue(new Callback<DeviceSaleBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onResponse(Call<DeviceSaleBean> call, Response<DeviceSaleBean> response) {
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
                            List<DeviceSaleBean.InfoBean.ListBean> list = model.setDeviceSaleListData(response.body(), page, pos);
                            view.setSaleList(list);
                            // Same rule as the other branches: `page` "1" gives `search_finish1`,
                            // and anything else gives `search_finish` when the list is empty.
                            if (response.body().getInfo().getList().size() == 0) {
                                if ("1".equals(page)) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                                }
                            }
                        } else {
                            ToastUtils.showLong(response.body().getMsg());
                        }
                        view.loadingDismiss();
                    }

                    @Override
                    public void onFailure(Call<DeviceSaleBean> call, Throwable t) {
                        // Fires on network error or cancellation. Either way the loading indicator
                        // is dismissed.
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                    }
                });
            }
        }
    }

    /**
     * Cancels whichever of the three latest calls exist. Null checks cover kinds that were never
     * requested. Cancelling a call that has already finished is allowed by Retrofit. An in-flight
     * call that is cancelled still reaches `onFailure`, which shows the error toast and calls
     * `view.loadingDismiss()`.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall1 != null) {
            responseBodyCall1.cancel();
        }
        if (responseBodyCall111 != null) {
            responseBodyCall111.cancel();
        }
    }
}
