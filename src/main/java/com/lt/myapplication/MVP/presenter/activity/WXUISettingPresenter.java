/*
 * Loads and submits a set of display settings: getUIMess fetches the current ad pictures, colours,
 * goods-type pictures and icon pictures and hands each set to the view, most of them after
 * conversion by the model, while getChangePic fetches a list of pictures to choose from. Edits
 * from the view are recorded in the model through saveAdpicName, saveColor(int, String) and
 * saveTbPic. The no-argument save methods then send whatever request body the model builds from
 * that state, so the edits must be recorded before those calls. Each request has its own Call
 * field so Cancel can stop all six kinds.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WXUISettingContract;
import com.lt.myapplication.MVP.model.activity.WXUISettingMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.WXChangePIcListBean;
import com.lt.myapplication.json_bean.WXUIListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXUISettingPresenter implements WXUISettingContract.Presenter {

    /**
     * Receives every result and every loadingDismiss; all callbacks reach it on completion of
     * their request.
     */
    private WXUISettingContract.View view;
    /**
     * Holds the edit state written by the save...Name/Color/Pic setters and read back when the
     * upload bodies are built.
     */
    private WXUISettingContract.Model model;
    /**
     * Each Call field keeps only the latest request of its kind: calling the same method again
     * overwrites the field, so Cancel reaches only the newest one.
     */
    Call<WXUIListBean> responseBodyCall;
    Call<WXChangePIcListBean> responseBodyCall2;
    Call<TotalBean> responseBodyCall3;
    Call<TotalBean> responseBodyCall4;
    Call<TotalBean> responseBodyCall5;
    Call<TotalBean> responseBodyCall6;
    private int position;

    public WXUISettingPresenter(WXUISettingContract.View view) {
        this.view=view;
        // The model is created here, so each presenter instance has its own edit state, which
        // lasts as long as the presenter.
        model = new WXUISettingMode();
    }

    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }



    @Override
    public void saveAdpicName(int position, String picture) {
        model.saveAdPic(position, picture);
    }

    @Override
    public void saveColor(int key, String value) {
        model.saveColor(key, value);
    }

    @Override
    public void saveTbPic(int position, String picture) {
        model.saveTbPic(position, picture);
    }

    @Override
    public List<String> getAdPicName() {
        return model.getAdPicName();
    }

    @Override
    public void getUIMess() {
         // Every request in this class sends the global token and the language flag; enqueue runs
         // it asynchronously and the callback reports through the view.
         responseBodyCall = RetrofitApi.getRequestInterface().getWxAllPic(GlobalValue.token, LocalManageUtil.IsEnglish());
        responseBodyCall.enqueue(new Callback<WXUIListBean>() {
            @Override
            public void onResponse(Call<WXUIListBean> call, Response<WXUIListBean> response) {
                // A missing body, which Retrofit gives for a non-success HTTP status, is shown
                // like a network failure, and the early return avoids reading fields from null
                // below.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // Code 401 sends the user to the login screen, 200 fills the view, and any other
                // code shows the server's message.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();

                } else if (code == 200) {
                    // Ad pictures, colours and icon pictures go through model converters first;
                    // the goods-type list is passed to the view unchanged.
                    view.setAdMess(model.getAdUrl(response.body().getInfo().getWxminipic()));
                    view.setColorMess(model.getWXUIColor(response.body().getInfo().getWxColor()));
                    view.setPicMess(response.body().getInfo().getGoodsTypeList());
                    view.setTBMess(model.getWXUIPic(response.body().getInfo().getWxIcon()));
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Reached by the 401, 200 and other-code paths alike, so the loading indicator is
                // cleared whatever code arrives.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WXUIListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();


            }
        });
    }

    @Override
    public void getChangePic() {
         // The two literal arguments are sent as given; a 200 result list is passed through
         // model.addGoodPics before reaching setChangePic.
         responseBodyCall2 = RetrofitApi.getRequestInterface().getResourceList1(GlobalValue.token, LocalManageUtil.IsEnglish(), "mini", "200");
        responseBodyCall2.enqueue(new Callback<WXChangePIcListBean>() {
            @Override
            public void onResponse(Call<WXChangePIcListBean> call, Response<WXChangePIcListBean> response) {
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
                    view.setChangePic(model.addGoodPics(response.body().getInfo().getList()));
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<WXChangePIcListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();


            }
        });
    }

    @Override
    public void Cancel() {
        // A field stays null until its method has run once, hence the check before each cancel.
        // Retrofit reports a cancelled enqueued call to onFailure, so the error toast and
        // loadingDismiss can still run after this.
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
        if (responseBodyCall5 != null) {
            responseBodyCall5.cancel();
        }
        if (responseBodyCall6 != null) {
            responseBodyCall6.cancel();
        }

    }

    @Override
    public void saveAdpic() {
        // The body is whatever model.saveAdMess builds from the model's current state at the
        // moment of the call.
        responseBodyCall3 = RetrofitApi.getRequestInterface().auditWxMiniPic(GlobalValue.token, LocalManageUtil.IsEnglish(), model.saveAdMess());
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    // The number tells the view which save finished: 1 here for ad pictures, 2 for
                    // colours, 3 for the Tb pictures.
                    view.sendSuccessful(1);
                }
                // The server's message is shown for every code here, a success included, unlike
                // the load methods, which show it only for codes other than 200 and 401.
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
    public void saveColor() {
         // The body comes from model.saveColorMess; a 200 reply reports 2 to sendSuccessful.
         responseBodyCall4 = RetrofitApi.getRequestInterface().auditWxColor(GlobalValue.token, LocalManageUtil.IsEnglish(), model.saveColorMess());
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    view.sendSuccessful(2);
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
    public void saveTBpic() {
        // The body comes from model.saveTbMess; a 200 reply reports 3 to sendSuccessful.
        responseBodyCall5 = RetrofitApi.getRequestInterface().auditWxIconPic(GlobalValue.token, LocalManageUtil.IsEnglish(), model.saveTbMess());
        responseBodyCall5.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                    view.sendSuccessful(3);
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
    public void saveTypePic(String url, String goodsTypeId) {
         // This save sends the given URL and goods-type id directly instead of model state, and
         // its reply handling does not branch on the code: the server message is shown and loading
         // is cleared.
         responseBodyCall6 = RetrofitApi.getRequestInterface().auditWxGoodsType(GlobalValue.token, LocalManageUtil.IsEnglish(), url, goodsTypeId);
        responseBodyCall6.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                response.body().getCode();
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
