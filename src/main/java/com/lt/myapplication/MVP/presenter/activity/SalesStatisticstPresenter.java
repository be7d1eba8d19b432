/*
 * Presenter for sales statistics screens. Its two searchOrderList overloads choose one of three
 * list requests by the opt code: 6003 fetches sale orders, 6004 pre-sale orders and 6005 device
 * sales. The second overload sends an extra operateName. These three requests go through
 * RetrofitApi with plain Callbacks, and their Call objects are stored in fields so that Cancel can
 * stop them. The per-machine, goods and Ums statistics requests go through RetrofitClient with
 * HttpCallBack and are not stored, so Cancel does not reach them. Every callback path calls the
 * view's loadingDismiss.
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
import com.lt.myapplication.MVP.contract.activity.SalesStatisticsContract;
import com.lt.myapplication.MVP.model.activity.SalesStatisticsMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.GoodsStatisticListBean;
import com.lt.myapplication.bean.UmsMechineStatisticBean;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.MachinePayScaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesStatisticstPresenter implements SalesStatisticsContract.Presenter {


    SalesStatisticsContract.View view;
    SalesStatisticsContract.Model model;

    /**
     * One field per opt holds the most recent call of that kind. A new request of the same opt
     * overwrites the reference, so only the latest one can be cancelled, and both overloads share
     * these fields.
     */
    Call<DeviceSaleBean> responseBodyCall111;
    Call<OrderBean> responseBodyCall;
    Call<PreOrderListBean> responseBodyCall1;

    public SalesStatisticstPresenter(SalesStatisticsContract.View view) {
        this.view = view;
        model = new SalesStatisticsMode();
    }

    //获取销售统计数据
    @Override
    public void searchOrderList(int opt, String page, String rows, String startDate, String overDate, String machineCode) {
        // Any opt other than 6003, 6004 or 6005 sends nothing and never calls loadingDismiss. The
        // machineCode argument is only used by the 6005 branch.
        if (opt == 6003) {
            // The call is stored before enqueue so that Cancel can reach it while it is in flight.
            responseBodyCall = RetrofitApi.getRequestInterface().getSaleOrder(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startDate, overDate);
            responseBodyCall.enqueue(new Callback<OrderBean>() {
                @Override
                public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                    // A null body means Retrofit got an unsuccessful HTTP status or nothing
                    // parseable. The generic error toast is shown, and the early return keeps
                    // getCode() from being read on null.
                    if (response.body() == null) {
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    // A 401 in the body's code shows a toast and opens LoginActivity.
                    // loadingDismiss is called here and again after the if/else chain.
                    if (code == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // The model receives the whole body, the page and opt, and returns the
                        // list to show. The view gets the model's list, not the raw one.
                        List<OrderBean.InfoBean.ListBean> list = model.setOrderListData1(response.body(), page, opt);
                        view.setList1(list);
                        // Emptiness is judged on the raw server list. Page "1" shows
                        // search_finish1, and any other page, for example "4", shows
                        // search_finish.
                        if (response.body().getInfo().getList().size() == 0) {
                            if ("1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            }
                        }
                    } else {
                        // Any code other than 200 or 401 shows the server's message, and the
                        // view's list is left untouched.
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<OrderBean> call, Throwable t) {
                    // Retrofit also calls onFailure when the call was cancelled, so Cancel
                    // produces this toast as well.
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        } else if (opt == 6004) {
            // Same flow as the 6003 branch, but for pre-sale orders, using the model's first
            // converter and the view's setList.
            responseBodyCall1 = RetrofitApi.getRequestInterface().getPreSaleOrder(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startDate, overDate);
            responseBodyCall1.enqueue(new Callback<PreOrderListBean>() {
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
                        List<PreOrderListBean.InfoBean.ListBean> list = model.setOrderListData(response.body(), page, opt);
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
        } else if (opt == 6005) {
            // Only this branch sends machineCode, and its result uses the device-sale converter
            // and the view's setSaleList.
            responseBodyCall111 = RetrofitApi.getRequestInterface().getDeviceSale(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startDate, overDate, machineCode);
            responseBodyCall111.enqueue(new Callback<DeviceSaleBean>() {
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
                        List<DeviceSaleBean.InfoBean.ListBean> list = model.setDeviceSaleListData(response.body(), page, opt);
                        view.setSaleList(list);
                        // Page 1 with no rows shows search_finish1, and a later empty page shows
                        // search_finish. The converted list has already been given to the view at
                        // this point.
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
    }

    /**
     * Same three branches and response handling as the first overload, except that each endpoint
     * also receives operateName. The calls are stored in the same fields, so Cancel covers
     * requests from either overload.
     */
    @Override
    public void searchOrderList(int opt, String page, String rows, String startDate, String overDate, String machineCode, String operateName) {
        if (opt == 6003) {
            // The operateName argument is appended after the date range, so this endpoint overload
            // differs from the one in the first searchOrderList.
            responseBodyCall = RetrofitApi.getRequestInterface().getSaleOrder(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startDate, overDate, operateName);
            responseBodyCall.enqueue(new Callback<OrderBean>() {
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
                        List<OrderBean.InfoBean.ListBean> list = model.setOrderListData1(response.body(), page, opt);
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
        } else if (opt == 6004) {
            responseBodyCall1 = RetrofitApi.getRequestInterface().getPreSaleOrder(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startDate, overDate, operateName);
            responseBodyCall1.enqueue(new Callback<PreOrderListBean>() {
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
                        List<PreOrderListBean.InfoBean.ListBean> list = model.setOrderListData(response.body(), page, opt);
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
        } else if (opt == 6005) {
            // Device sales here take both machineCode and operateName.
            responseBodyCall111 = RetrofitApi.getRequestInterface().getDeviceSale(GlobalValue.token, page, rows, LocalManageUtil.IsEnglish(), startDate, overDate, machineCode, operateName);
            responseBodyCall111.enqueue(new Callback<DeviceSaleBean>() {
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
                        List<DeviceSaleBean.InfoBean.ListBean> list = model.setDeviceSaleListData(response.body(), page, opt);
                        view.setSaleList(list);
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
    }


    //按门店统计
    @Override
    public void getOrderListByRoleAndMachine(String page, String startDate, String overDate, String machineCode) {
        // No rows argument is sent here, unlike the order searches. The call is not stored, so
        // Cancel cannot stop it.
        RetrofitClient.getRetrofitApi().getOrderListByRoleAndMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), page, startDate, overDate, machineCode).enqueue(new HttpCallBack<MachinePayScaleBean.InfoBean>() {
            @Override
            public void onSuccess(MachinePayScaleBean.InfoBean result, String msg) {
                view.loadingDismiss();
                // The model converts the result for the given page, and the server total is shown
                // separately through setNum, whatever the length of the current page.
                view.setMachineList(model.setMachineSaleListData(result, page));
                view.setNum(result.getTotal());
                if (result.getList().size() == 0) {
                    // page is already a String, so appending "" leaves it unchanged. "1" selects
                    // search_finish1 and any other page selects search_finish.
                    if ("1".equals(page + "")) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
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
    public void getGoodsStatisticList(String startDate, String overDate, String operate, String roleId, String userId, String modelName, String page) {
        // Sends the date range, operate, roleId, userId, modelName and page, but no rows argument.
        RetrofitClient.getRetrofitApi().getGoodsStatisticList(GlobalValue.token, LocalManageUtil.IsEnglish(), startDate, overDate, operate, roleId, userId, modelName, page).enqueue(new HttpCallBack<GoodsStatisticListBean.InfoBean>() {
            @Override
            public void onSuccess(GoodsStatisticListBean.InfoBean result, String msg) {
                // The raw server list goes straight to the view without any model conversion, and
                // this success path shows no empty-result toast.
                view.setSaleList2(result.getList());
                view.loadingDismiss();

            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
                // A 520 error code shows search_finish1 right after the server message, so two
                // toasts are queued.
                if (code == 520) {
                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                }
            }
        });
    }


    @Override
    public void getUmsOrderListByRoleAndMachine(String page, String machineCode, String startDate, String overDate) {
        RetrofitClient.getRetrofitApi().getUmsOrderListByRoleAndMachine(GlobalValue.token, LocalManageUtil.IsEnglish(), page, machineCode, startDate, overDate).enqueue(new HttpCallBack<UmsMechineStatisticBean.InfoBean>() {
            @Override
            public void onSuccess(UmsMechineStatisticBean.InfoBean result, String msg) {
                // This path checks for an empty list and shows its toast before updating the view,
                // and it dismisses loading last.
                if (result.getList().size() == 0) {
                    if ("1".equals(page + "")) {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                    } else {
                        ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                    }
                }
                // Uses the model's second machine converter with the page string, then shows the
                // server total.
                view.setMachineList2(model.setMachineSaleListData2(result, page));
                view.setNum(result.getTotal());
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
                // As in the goods statistics error path, a 520 code adds search_finish1 after the
                // server message.
                if (code == 520) {
                    ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                }

            }
        });
    }

    //取消

    @Override
    public void Cancel() {
        // Each field stays null until its opt has been requested at least once, so the checks skip
        // kinds that were never sent. Only the latest call of each kind is cancelled, and each
        // cancelled in-flight call ends in its onFailure toast.
        if (null != responseBodyCall) {
            responseBodyCall.cancel();
        }
        if (null != responseBodyCall1) {
            responseBodyCall1.cancel();
        }

        if (null != responseBodyCall111) {
            responseBodyCall111.cancel();
        }

    }
}
