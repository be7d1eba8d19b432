/*
 * Presenter for a screen that lists the goods of a model and edits their price, picture, flavours
 * and presence. Each public method builds a Retrofit request with GlobalValue.token and the
 * language flag, enqueues it, and passes the parsed body back to the view. Every callback first
 * checks for a null body, which shows a timeout toast and closes loading. Then code 200 hands data
 * to a view method, and code 401 toasts and opens LoginActivity. The loading indicator is
 * dismissed after any non-null body. The latest call of each kind is kept in a field so Cancel can
 * abort whatever is still pending.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ChangeModeContract;
import com.lt.myapplication.MVP.model.activity.ChangeModeMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.GoodsMessXQListBean;
import com.lt.myapplication.json_bean.GoodsTasteBean;
import com.lt.myapplication.json_bean.HasGoodsListBean;
import com.lt.myapplication.json_bean.JsonBaseBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeModePresenter implements ChangeModeContract.Presenter {
    //    使用P层对M层进行引用与P层对V层进行引用
    ChangeModeContract.Model model;
    /**
     * Target of every callback; all results, list updates and loadingDismiss calls go through it.
     */
    private ChangeModeContract.View view;
    /**
     * 准备好请求
     **/
    Call<HasGoodsListBean> goodsListCall;
    /**
     * Each field holds only the most recent call of its kind. Starting the same request again
     * overwrites the reference, so Cancel reaches only the latest one.
     */
    Call<HasGoodsListBean> adminGoodsListCall;
    Call<TotalBean> priceCall;
    Call<TotalBean> delGoodsCall;
    Call<TotalBean> picCall;
    Call<JsonBaseBean> flavorEditCall;
    Call<GoodsTasteBean> tasteListCall;
    Call<GoodsMessXQListBean> goodsMessCall;

    /**
     * The view is stored for the callbacks. The model is created here and used only to turn a list
     * response into the items for the requested page.
     */
    public ChangeModePresenter(ChangeModeContract.View view) {
//        初始化
        this.view = view;
        model = new ChangeModeMode();
    }


    @Override
    public void searchOrderList(String page, String rows, int modelId, String operate, String IsLocal) {
        // page and rows travel as strings, and operate and IsLocal are forwarded unchanged. The
        // call is stored before enqueue so Cancel can reach it while it runs.
        goodsListCall = RetrofitApi.getRequestInterface().getGoodsListByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, modelId, operate, IsLocal);

        goodsListCall.enqueue(new Callback<HasGoodsListBean>() {
            @Override
            public void onResponse(Call<HasGoodsListBean> call, Response<HasGoodsListBean> response) {
                // Retrofit leaves body null for a non-2xx HTTP status or an empty body. This guard
                // must run before getCode, which would otherwise throw.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 200:
                        // The model receives both the body and the page string, and the list it
                        // returns is what setList gets, not the raw response list.
                        List<HasGoodsListBean.InfoBean.ListBean> Beans = model.getListMode(response.body(), page);
                        view.setList(Beans);
                        // An empty page still reaches setList. Page "1" with zero items picks
                        // search_finish1, and any later page, for example "3", picks
                        // search_finish, so the two cases show different messages.
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                        break;
                    // Code 401 shows a toast and opens LoginActivity from the callback, without
                    // touching the view's list.
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                    // Only codes other than 200 and 401 show the server's own message here.
                    default:
                        ToastUtils.showLong(response.body().getMsg());
                }
                // This runs after every non-null body, whichever case the switch took.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<HasGoodsListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void searchAdminOrderList(String page, String rows, int modelId, String operate) {
        // Same flow as searchOrderList, but against the admin endpoint, which takes no IsLocal
        // argument. The response handling below matches it line for line.
        adminGoodsListCall = RetrofitApi.getRequestInterface().getAdminGoodsListByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, modelId, operate);
        adminGoodsListCall.enqueue(new Callback<HasGoodsListBean>() {
            @Override
            public void onResponse(Call<HasGoodsListBean> call, Response<HasGoodsListBean> response) {
                // Same null-body guard as the other list request: toast, close loading, stop.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 200:
                        List<HasGoodsListBean.InfoBean.ListBean> Beans = model.getListMode(response.body(), page);
                        view.setList(Beans);
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                        break;
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                    default:
                        ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<HasGoodsListBean> call, Throwable t) {

                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void changePrice(int modelId, int goodsId, String price, int pos) {
        // The price is sent as a string, together with the model and goods ids. pos never goes to
        // the server and is only echoed back to the view.
        priceCall = RetrofitApi.getRequestInterface().updateGoodsPriceByGoodsId(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, goodsId, price);
        priceCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 200:
                        // On 200 the view receives the price it sent plus pos, so it can tell
                        // which row changed without re-reading the response.
                        view.addSuccess(price, pos);
                        break;
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                }
                // This switch has no default, so the server message is shown for every code,
                // including after 200 and 401.
                ToastUtils.showLong(response.body().getMsg());
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                // A failed price update shows the timeout toast and leaves the view's row
                // unchanged, since addSuccess is never called.
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });

    }

    @Override
    public void delGoods(String modelId, String goodsId,String frozenId, int pos) {
        // Unlike changePrice, the ids arrive here as strings, and frozenId is forwarded with them.
        delGoodsCall = RetrofitApi.getRequestInterface().delTasteByModelIdAndGoodsId(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, goodsId,frozenId);
        delGoodsCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 200:
                        // addSuccess is reused with an empty string where changePrice passes the
                        // price. Only pos tells the view which row was affected.
                        view.addSuccess("", pos);
                        break;
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                }
                // As in changePrice, the server message is shown whatever the code was.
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
    public void searchGoodsMess(int goodsId) {
        // goodsId is converted to a string by concatenation, for example 42 becomes "42".
        goodsMessCall = RetrofitApi.getRequestInterface().getGoodsDetailByGoodsId(GlobalValue.token, LocalManageUtil.IsEnglish(), goodsId + "");

        goodsMessCall.enqueue(new Callback<GoodsMessXQListBean>() {
            @Override
            public void onResponse(Call<GoodsMessXQListBean> call, Response<GoodsMessXQListBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                switch (response.body().getCode()) {

                    case 200:
                        // On 200 only the info part of the body is handed to refrashGoods.
                        view.refrashGoods(response.body().getInfo());
                        break;
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                    default:
                        ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<GoodsMessXQListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void updatePics(String pic, int modelId, int goodsId) {
        // The pic string and both ids are sent.
        picCall = RetrofitApi.getRequestInterface().updateGoodsPicByGoodsId(GlobalValue.token, LocalManageUtil.IsEnglish(), pic, modelId, goodsId);
        picCall.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 200:
                        // On 200 the view gets back the same pic string that was sent, not a value
                        // read from the response.
                        view.upDatePic(pic);
                        break;
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                }
                // Shown for every code, as in the other edit requests.
                ToastUtils.showLong(response.body().getMsg());
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                // A failed picture update only closes loading; no toast is shown.
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void flavorEdit(Map<String, Object> map, String groupId) {
        // map carries the edit fields and groupId is passed alongside it. The callback reads the
        // "type" entry back from the same map object.
        flavorEditCall = RetrofitApi.getRequestInterface().editModelGoodsTaste(GlobalValue.token, LocalManageUtil.IsEnglish(), map, groupId);
        flavorEditCall.enqueue(new Callback<JsonBaseBean>() {
            @Override
            public void onResponse(Call<JsonBaseBean> call, Response<JsonBaseBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 200:
                        // map must contain "type" whose toString is an integer. For example, a
                        // type of 2 or "2" gives editFlavorSuccess(2), while a missing entry or a
                        // non-numeric value throws inside this callback.
                        view.editFlavorSuccess(Integer.valueOf(map.get("type").toString()));
                        break;
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                }
                // The server message is shown for every code here as well.
                ToastUtils.showLong(response.body().getMsg());
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<JsonBaseBean> call, Throwable t) {
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getAvailableList(HashMap<String, Object> map) {
        // map is sent as the query for available tastes.
        tasteListCall = RetrofitApi.getRequestInterface().getGoodsTaste(GlobalValue.token, LocalManageUtil.IsEnglish(), map);
        tasteListCall.enqueue(new Callback<GoodsTasteBean>() {
            @Override
            public void onResponse(Call<GoodsTasteBean> call, Response<GoodsTasteBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                switch (response.body().getCode()) {
                    case 200:
                        // On 200 the info from the body goes straight to setTasteList.
                        view.setTasteList(response.body().getInfo());
                        break;
                    case 401: {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }
                    break;
                    default:
                        // Only codes other than 200 and 401 show the server message.
                        ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<GoodsTasteBean> call, Throwable t) {
                // Failure closes loading without a toast.
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void Cancel() {
        // Each null check skips a request kind that was never started. A cancelled Retrofit call
        // reports to onFailure, so those branches still run their loadingDismiss.
        if (goodsListCall != null) {
            goodsListCall.cancel();
        }
        if (adminGoodsListCall != null) {
            adminGoodsListCall.cancel();
        }
        if (priceCall != null) {
            priceCall.cancel();
        }
        if (delGoodsCall != null) {
            delGoodsCall.cancel();
        }
        if (goodsMessCall != null) {
            goodsMessCall.cancel();
        }
        if (picCall != null) {
            picCall.cancel();
        }
        if (flavorEditCall != null) {
            flavorEditCall.cancel();
        }
        if (tasteListCall != null) {
            tasteListCall.cancel();
        }
    }
}
