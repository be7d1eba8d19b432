/*
 * Fetches the taste entries of one goods item, fetches resource picture lists, and saves edits,
 * for the view behind WXChooseGoodsContract.View. Each method starts one asynchronous Retrofit
 * call with the shared token and language value. Its callback converts the reply through
 * WXChooseGoodsMode into AddGoodPic lists, or into a success signal, before calling the view.
 * Every reply is sorted the same way: a missing body or a transport failure shows error_time, 401
 * shows pt_out and opens LoginActivity, 200 delivers data, and other codes show the server
 * message. The loading indicator is dismissed in each case, and the three Call fields let Cancel
 * stop whatever is in flight.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WXChooseGoodsContract;
import com.lt.myapplication.MVP.model.activity.WXChooseGoodsMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.GoodsPicBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXTasteListBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户更换商品
 */
public class WXChooseGoodsPresenter implements WXChooseGoodsContract.Presenter {
    private WXChooseGoodsContract.View view;
    private WXChooseGoodsContract.Model model;
    private int position;


    /**
     * There is one field per request kind, and each is overwritten by the next call of that kind.
     * Cancel acts only on the calls these fields currently hold.
     */
    Call<WXTasteListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    Call<GoodsPicBean> responseBodyCall3;

    public WXChooseGoodsPresenter(WXChooseGoodsContract.View view) {
        this.view = view;
        this.model = new WXChooseGoodsMode();
    }

    @Override
    public void SearchTaste(int position) {
        // The int argument is the value handed to getWxGoodsByGoodsId. Together with the token and
        // language value, it is all this request sends.
        responseBodyCall = RetrofitApi.getRequestInterface().getWxGoodsByGoodsId(GlobalValue.token,
                LocalManageUtil.IsEnglish(), position);
        responseBodyCall.enqueue(new Callback<WXTasteListBean>() {
            @Override
            public void onResponse(Call<WXTasteListBean> call, Response<WXTasteListBean> response) {
                if (null == response.body()) {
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
                    // The model turns the taste list inside the reply's info into AddGoodPic
                    // items, and the view receives them through getTastePic.
                    List<AddGoodPic> myList = model.myPics(response.body().getInfo().getGoodsTasteList());
                    view.getTastePic(myList);
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WXTasteListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void SaveWXGoods(Map<String, Object> map) {
        // The caller's map goes to editWxGoodsByGoodsId as built. This presenter adds nothing to
        // it beyond the token and language value.
        responseBodyCall2 = RetrofitApi.getRequestInterface().editWxGoodsByGoodsId(GlobalValue.token,
                LocalManageUtil.IsEnglish(), map);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {

                if (null == response.body()) {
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
                    // Success is signalled before the server message is shown. That message below
                    // appears for every non-null body, 401 included.
                    view.changeSuccess();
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
    public void Cancel() {
        // Each check covers a request kind that may not have started yet, so Cancel before any
        // call does nothing.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
    }

    @Override
    public void searchOrderList(String type, String smallType) {
        // The fixed string "100" is sent with type and smallType on every request, so only those
        // two arguments vary between calls.
        responseBodyCall3 = RetrofitApi.getRequestInterface().getResourceList(GlobalValue.token,
                LocalManageUtil.IsEnglish(),
                type, smallType, "100");
        responseBodyCall3.enqueue(new Callback<GoodsPicBean>() {
            @Override
            public void onResponse(Call<GoodsPicBean> call, Response<GoodsPicBean> response) {
                if (null == response.body()) {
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
                    // The branch depends only on the smallType argument captured by the callback.
                    // Null or "" selects model mode 2 and setSmallList, and anything else selects
                    // mode 1 and setBigList. For example, searchOrderList("x", "") fills the small
                    // list, while searchOrderList("x", "3") fills the big list.
                    if (TextUtils.isEmpty(smallType)) {
                        List<AddGoodPic> myList = model.getPicList(response.body(), 2);
                        view.setSmallList(myList);
                    } else {
                        List<AddGoodPic> myList = model.getPicList(response.body(), 1);
                        view.setBigList(myList);
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Every non-null reply reaches this line, so the indicator closes after data
                // delivery, after the server message, and after the 401 handling.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<GoodsPicBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
}
