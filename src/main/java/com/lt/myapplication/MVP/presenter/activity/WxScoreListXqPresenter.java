/*
 * Backs an edit screen for one WeChat goods item: it loads the item's taste pictures, saves edits,
 * and searches resource pictures for two picker lists. SearchTaste turns the server's taste list
 * into pictures through the model and passes them to getTastePic. SaveWXGoods sends a field map
 * built by the caller and reports success through changeSuccess. searchOrderList sends results to
 * the small or the big list, depending on whether a search term was given. All three handle a null
 * body and a 401 the same way, dismiss loading at the end, and keep their latest Call in a field
 * for Cancel.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxScoreListXqContract;
import com.lt.myapplication.MVP.model.activity.WxScoreListXqMode;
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

public class WxScoreListXqPresenter implements WxScoreListXqContract.Presenter {

    WxScoreListXqContract.View view;
    WxScoreListXqContract.Model model;
    Call<WXTasteListBean> responseBodyCall;
    Call<TotalBean> responseBodyCall2;
    Call<GoodsPicBean> responseBodyCall3;

    public WxScoreListXqPresenter(WxScoreListXqContract.View view) {
        this.view = view;
        this.model = new WxScoreListXqMode();
    }

    @Override
    public void SearchTaste(int taste) {
        // The taste value is sent as the only id argument of getWxGoodsByGoodsId.
        responseBodyCall = RetrofitApi.getRequestInterface().getWxGoodsByGoodsId(
                GlobalValue.token, LocalManageUtil.IsEnglish(), taste);
        responseBodyCall.enqueue(new Callback<WXTasteListBean>() {
            @Override
            public void onResponse(Call<WXTasteListBean> call, Response<WXTasteListBean> response) {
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
                        // Only goodsTasteList from the info block is used; the model turns it into
                        // the picture list given to getTastePic.
                        view.getTastePic(model.myPics(response.body().getInfo().getGoodsTasteList()));
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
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
        responseBodyCall2 = RetrofitApi.getRequestInterface().editWxGoodsByGoodsId(
                GlobalValue.token, LocalManageUtil.IsEnglish(), map);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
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
                    if (code == 200) {
                        view.changeSuccess();
                    }
                }
                // The server message is toasted for any non-null body, after changeSuccess on a
                // 200 and after the pt_out toast on a 401.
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
    }

    @Override
    public void searchOrderList(String smallType, String searchbox) {
        responseBodyCall3 = RetrofitApi.getRequestInterface().getResourceList(
                GlobalValue.token, LocalManageUtil.IsEnglish(), smallType, searchbox, "100");
        responseBodyCall3.enqueue(new Callback<GoodsPicBean>() {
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
                } else {
                    if (code == 200) {
                        // TextUtils.isEmpty treats both null and "" as empty. With no search term
                        // the model is called with 2 and the small list is filled; otherwise it is
                        // called with 1 and the big list is filled, so searchbox "red" goes to
                        // setBigList.
                        if (TextUtils.isEmpty(searchbox)) {
                            List<AddGoodPic> list = model.getPicList(response.body(), 2);
                            view.setSmallList(list);
                        } else {
                            List<AddGoodPic> list = model.getPicList(response.body(), 1);
                            view.setBigList(list);
                        }
                    } else {
                        // On a non-200 code neither list is updated, and only the server message
                        // is shown.
                        ToastUtils.showLong(response.body().getMsg());
                    }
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
}
