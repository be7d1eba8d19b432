/*
 * Drives an add-or-edit goods screen: it loads the two category dictionaries, the picture
 * resources for a chosen category and the details of an existing goods item, and pushes the
 * converted results into the view. Each Retrofit request sends the global token and the language
 * flag, and its callback follows one pattern: a timeout toast on a null body or on failure, a jump
 * to the login screen on code 401, a view update on 200, then the loading indicator is dismissed.
 * Building the goods and taste JSON and the picture lists is left to the model. A new item is
 * saved through Retrofit, while an edit is posted as a form through OkGo, which Cancel does not
 * track.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddGoodsContract;
import com.lt.myapplication.MVP.model.activity.AddGoodsMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.GoodsBigTypeBean;
import com.lt.myapplication.json_bean.GoodsMessXQListBean;
import com.lt.myapplication.json_bean.GoodsPicBean;
import com.lt.myapplication.json_bean.GoodsSmallTypeBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddGoodsPresenter implements AddGoodsContract.Presenter {
    AddGoodsContract.View view;
    AddGoodsContract.Model model;

    /**
     * Holds the latest Retrofit request of each kind so Cancel can stop it; calling the same
     * method again overwrites its field, so only the most recent call of each kind can be
     * cancelled.
     */
    Call<GoodsBigTypeBean> responseBodyCall;
    Call<GoodsPicBean> responseBodyCall2;
    Call<TotalBean> responseBodyCall3;
    Call<GoodsMessXQListBean> responseBodyCall4;
    Call<GoodsSmallTypeBean> responseBodyCall5;

    public AddGoodsPresenter(AddGoodsContract.View view) {
        this.view = view;
        model = new AddGoodsMode();
    }

    /**
     * Starts the big-type and small-type dictionary requests at once; they complete independently,
     * so setBigType and setSmallType can reach the view in either order, and each callback
     * dismisses the loading indicator on its own.
     */
    @Override
    public void addBigAndSmallType() {
        responseBodyCall = RetrofitApi.getRequestInterface().getGoodsDicList(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<GoodsBigTypeBean>() {
            @Override
            public void onResponse(Call<GoodsBigTypeBean> call, Response<GoodsBigTypeBean> response) {
                // Retrofit leaves the body null for a non-2xx HTTP status, so a server error is
                // reported with the same timeout text as a network failure.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // The 401 here is the code inside the JSON body, not the HTTP status; it is
                // handled as an expired session and opens LoginActivity.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // The same selector goes to both model calls, so names and ids are read the
                    // same way; the small-type callback below passes 2 instead.
                    List<String> mList = model.getNameListMode(response.body(), 1);
                    List<String> mId = model.getIdListMode(response.body(), 1);

                    view.setBigType(mList, mId);
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<GoodsBigTypeBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });

        responseBodyCall5 = RetrofitApi.getRequestInterface().getGoodsTypeList(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall5.enqueue(new Callback<GoodsSmallTypeBean>() {
            @Override
            public void onResponse(Call<GoodsSmallTypeBean> call, Response<GoodsSmallTypeBean> response) {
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
                    List<String> mList = model.getNameListMode(response.body(), 2);
                    List<String> mId = model.getIdListMode(response.body(), 2);

                    view.setSmallType(mList, mId);
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<GoodsSmallTypeBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * The last argument to getResourceList is the fixed string "100"; type and goodsSmallType are
     * sent unchanged.
     */
    @Override
    public void searchOrderList(String type, String goodsSmallType) {
        responseBodyCall2 = RetrofitApi.getRequestInterface().getResourceList(GlobalValue.token, LocalManageUtil.IsEnglish(), type, goodsSmallType, "100");
        responseBodyCall2.enqueue(new Callback<GoodsPicBean>() {
            @Override
            public void onResponse(Call<GoodsPicBean> call, Response<GoodsPicBean> response) {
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
                    // Only the exact value "taste" goes to the small list with selector 2; any
                    // other type, null included, goes to the big list with selector 1. Writing the
                    // literal first keeps a null type from throwing.
                    if ("taste".equals(type)) {
                        List<AddGoodPic> mList = model.getPicList(response.body(), 2);
                        view.setSmallList(mList);
                    } else {
                        List<AddGoodPic> mList = model.getPicList(response.body(), 1);
                        view.setBigList(mList);
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<GoodsPicBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Answers synchronously from the model, with no request and no loading indicator.
     */
    @Override
    public List<AddGoodPic> getMenuSize(int type) {
        return model.getListMode(type);
    }

    /**
     * Unlike the other callbacks, the server message is shown before the code is checked: on 200
     * the user sees it and the view closes, on 401 it is followed by the session-expired toast,
     * and on any other code it is the only feedback.
     */
    @Override
    public void saveGoods(String goodsJson, String json, String remark) {
        responseBodyCall3 = RetrofitApi.getRequestInterface().saveGoods(GlobalValue.token, LocalManageUtil.IsEnglish(), goodsJson, json, remark);
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.backActivity();
                }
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
     * Both JSON builders only delegate to the model and send nothing.
     */
    @Override
    public String getGoodJson(List<AddGoodPic> mList, String goodsName, String type, String smallType, String remark) {
        return model.getGoodJsonMode(mList, goodsName, type, smallType, remark);
    }

    @Override
    public String tasteJson(List<AddGoodPic> mList) {
        return model.tasteJsonMode(mList);
    }

    @Override
    public void searchGoodsMess(int goodsId) {
        // The int id is turned into a string by concatenation, for example 42 becomes "42",
        // because the endpoint takes it as text.
        responseBodyCall4 = RetrofitApi.getRequestInterface().getGoodsDetailByGoodsId(GlobalValue.token, LocalManageUtil.IsEnglish(), goodsId+"");
        responseBodyCall4.enqueue(new Callback<GoodsMessXQListBean>() {
            @Override
            public void onResponse(Call<GoodsMessXQListBean> call, Response<GoodsMessXQListBean> response) {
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
                    // Only the info part of the body reaches the view, which refills the form with
                    // the stored goods data.
                    view.refrashGoods(response.body().getInfo());
                } else {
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

    /**
     * Sends the edit as a form POST through OkGo to the host stored under "HOST" in
     * SharedPreferences plus "/goods/editGoods"; the taste JSON goes under the name tasteJson, and
     * because no handle is kept, Cancel cannot stop this request.
     */
    @Override
    public void changeGoods(int goodsId, String goodsJson, String json, String remark) {
        OkGo.<String>post(SPUtils.getInstance().getString("HOST") + "/goods/editGoods")
                .params("token", GlobalValue.token)
                .params("language", LocalManageUtil.IsEnglish())
                .params("goodsId", goodsId)
                .params("goodsJson", goodsJson)
                .params("tasteJson", json)
                .params("remark", remark)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                        if (response.body() != null) {
                            try {
                                // The body is parsed here with Gson; malformed JSON throws, and an
                                // empty body makes fromJson return null so getCode throws, and
                                // both cases are caught, leaving only the loading dismissal with
                                // no toast.
                                TotalBean userBean = new Gson().fromJson(response.body(), TotalBean.class);
                                if (userBean.getCode() == 200) {
                                    // Success shows a local string rather than the server message,
                                    // and codes other than 200 and 401 show the timeout text
                                    // instead of the server's message.
                                    ToastUtils.showLong(StringUtils.getString(R.string.mode1_goodsStage_1));
                                    view.backActivity();
                                } else if (userBean.getCode() == 401) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                                    ActivityUtils.startActivity(LoginActivity.class);
                                    view.loadingDismiss();
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        view.loadingDismiss();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        view.loadingDismiss();
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    }
                });
    }

    /**
     * Cancels each Retrofit request that was ever started; an enqueued Retrofit call that is
     * cancelled reports through onFailure, so the timeout toast and loadingDismiss can still run
     * after this.
     */
    @Override
    public void Cancel() {
        if (responseBodyCall != null) responseBodyCall.cancel();
        if (responseBodyCall2 != null) responseBodyCall2.cancel();
        if (responseBodyCall3 != null) responseBodyCall3.cancel();
        if (responseBodyCall4 != null) responseBodyCall4.cancel();
        if (responseBodyCall5 != null) responseBodyCall5.cancel();
    }
}
