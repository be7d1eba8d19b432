/*
 * Loads four kinds of mini-program content for review and sends the reviewer's decision on each.
 * Every loader follows the same path: it enqueues the request, sends a null body or a network
 * failure to onError, lets isSuccess handle the reply code, then passes the data to the matching
 * initView method. Icons and colours are first reshaped by the model. Refuse picks one of four
 * review endpoints by section number. On success it tells the view either to reload goods types or
 * to update the section in place.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WxPicAuditorContract;
import com.lt.myapplication.MVP.model.activity.WxPicAuditorModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WxAdPicListBean;
import com.lt.myapplication.json_bean.WxColorListBean;
import com.lt.myapplication.json_bean.WxGoodsListBean;
import com.lt.myapplication.json_bean.WxIconPicListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 小程序图片审核. Sections: 1 ad pictures, 2 goods type pictures (one row at a time), 3 colours,
 * 4 icons. Each load and each review dismisses the loading dialog when it ends.
 */
public class WxPicAuditorPresenter implements WxPicAuditorContract.Presenter {
    private WxPicAuditorContract.View view;
    private WxPicAuditorContract.Model model;

    /**
     * Loader fields follow the method suffix, not the section code: this one is for getRoleList
     * (ads, section 1), 1 for icons (section 4), 2 for colours (section 3) and 3 for goods types
     * (section 2).
     */
    Call<WxAdPicListBean> responseBodyCall;
    Call<WxIconPicListBean> responseBodyCall1;
    Call<WxColorListBean> responseBodyCall2;
    Call<WxGoodsListBean> responseBodyCall3;
    /**
     * Shared by all four review endpoints, so a second Refuse before the first ends replaces the
     * reference and Cancel reaches only the newer call.
     */
    Call<TotalBean> responseBodyCall4;

    public WxPicAuditorPresenter(WxPicAuditorContract.View view) {
        this.view = view;
        this.model = new WxPicAuditorModel();
    }

    /**
     * Shared handling of a reply's code: 401 goes to the login screen, any code but 200 shows the
     * server message. Returns true only for 200.
     */
    private boolean isSuccess(int code, String msg) {
        // 401 is checked first, so an expired session never shows the server's message; callers
        // still close the dialog afterwards.
        if (code == 401) {
            ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
            ActivityUtils.startActivity(LoginActivity.class);
            return false;
        } else if (code != 200) {
            ToastUtils.showLong(msg);
            return false;
        }
        return true;
    }

    /**
     * Used for both a null body and onFailure. It closes the dialog itself, so callers return
     * right after it.
     */
    private void onError() {
        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
        view.loadingDismiss();
    }

    // 广告位图片
    @Override
    public void getRoleList() {
        // Ad pictures go to initView unchanged, unlike icons and colours, which pass through the
        // model first.
        responseBodyCall = RetrofitApi.getRequestInterface().getWxMiniPic(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<WxAdPicListBean>() {
            @Override
            public void onResponse(Call<WxAdPicListBean> call, Response<WxAdPicListBean> response) {
                // Returns after onError so loadingDismiss below is not called a second time.
                if (response.body() == null) {
                    onError();
                    return;
                }
                if (isSuccess(response.body().getCode(), response.body().getMsg())) {
                    view.initView(response.body().getInfo());
                }
                // Runs whatever isSuccess decided, including after a 401 redirect.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WxAdPicListBean> call, Throwable t) {
                onError();
            }
        });
    }

    // 图标
    @Override
    public void getRoleList1() {
        responseBodyCall1 = RetrofitApi.getRequestInterface().getWxIconPic(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall1.enqueue(new Callback<WxIconPicListBean>() {
            @Override
            public void onResponse(Call<WxIconPicListBean> call, Response<WxIconPicListBean> response) {
                if (response.body() == null) {
                    onError();
                    return;
                }
                if (isSuccess(response.body().getCode(), response.body().getMsg())) {
                    // Only the info part of the reply is given to getListMode2.
                    view.initView1(model.getListMode2(response.body().getInfo()));
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WxIconPicListBean> call, Throwable t) {
                onError();
            }
        });
    }

    // ui画笔
    @Override
    public void getRoleList2() {
        responseBodyCall2 = RetrofitApi.getRequestInterface().getWxColor(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall2.enqueue(new Callback<WxColorListBean>() {
            @Override
            public void onResponse(Call<WxColorListBean> call, Response<WxColorListBean> response) {
                if (response.body() == null) {
                    onError();
                    return;
                }
                if (isSuccess(response.body().getCode(), response.body().getMsg())) {
                    // Colours are the one case where the whole reply body, not just getInfo, is
                    // handed to the model.
                    view.initView2(model.getListMode1(response.body()));
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WxColorListBean> call, Throwable t) {
                onError();
            }
        });
    }

    // 其他图片
    @Override
    public void getRoleList3() {
        responseBodyCall3 = RetrofitApi.getRequestInterface().getWxGoodsType(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall3.enqueue(new Callback<WxGoodsListBean>() {
            @Override
            public void onResponse(Call<WxGoodsListBean> call, Response<WxGoodsListBean> response) {
                if (response.body() == null) {
                    onError();
                    return;
                }
                if (isSuccess(response.body().getCode(), response.body().getMsg())) {
                    // Goods types go to initView3 without model processing, as ad pictures do.
                    view.initView3(response.body().getInfo());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WxGoodsListBean> call, Throwable t) {
                onError();
            }
        });
    }

    /**
     * type is the section code, operType "allow" or "refuse", id the goods type row (section 2
     * only, empty otherwise) and reason the reviewer's note.
     */
    @Override
    public void Refuse(final int type, final String operType, String id, String reason) {
        // Read once, so whichever endpoint is chosen gets the same language code.
        String language = LocalManageUtil.IsEnglish();
        switch (type) {
            // Only section 2 sends id; the other sections are reviewed as a whole, so id is not
            // used for them.
            case 1:
                responseBodyCall4 = RetrofitApi.getRequestInterface().allowAndRefuseWxMiniPic(GlobalValue.token, language, operType, reason);
                break;
            case 2:
                responseBodyCall4 = RetrofitApi.getRequestInterface().allowAndRefuseWxGoodsType(GlobalValue.token, language, operType, id, reason);
                break;
            case 3:
                responseBodyCall4 = RetrofitApi.getRequestInterface().allowAndRefuseWxColor(GlobalValue.token, language, operType, reason);
                break;
            case 4:
                responseBodyCall4 = RetrofitApi.getRequestInterface().allowAndRefuseWxIconPic(GlobalValue.token, language, operType, reason);
                break;
            // An unknown section sends nothing. The dialog the view opened is closed here so it
            // does not stay on screen.
            default:
                view.loadingDismiss();
                return;
        }
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    onError();
                    return;
                }
                // Unlike in the loaders, the dialog closes before isSuccess runs, so a 401
                // redirect happens with the dialog already gone.
                view.loadingDismiss();
                if (isSuccess(response.body().getCode(), response.body().getMsg())) {
                    // isSuccess only shows a toast on failure, so the server's success message is
                    // shown here.
                    ToastUtils.showLong(response.body().getMsg());
                    // A goods type row is reviewed alone, so that list is reloaded; the other
                    // sections update in place.
                    if (type == 2) {
                        view.successfulAuditorById();
                    } else {
                        // type and operType are passed back so the view knows which section and
                        // which decision to show.
                        view.successfulAuditor(type, operType);
                    }
                }
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                onError();
            }
        });
    }

    @Override
    public void Cancel() {
        // Every field is null-checked since a section may never have been loaded. Cancelled calls
        // end in onFailure and so run onError.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall1 != null) {
            responseBodyCall1.cancel();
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
