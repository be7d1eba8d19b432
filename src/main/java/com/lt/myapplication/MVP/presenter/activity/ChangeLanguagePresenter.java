/*
 * Lets the user view and edit the display strings of a language. getMenu returns the model's menu
 * entries without a network call. getUIMess fetches details through Retrofit and passes the info
 * object to the view. changLanguage posts the edited key/value JSON through OkGo to a host read
 * from SPUtils under "HOST". Cancel aborts only the stored Retrofit call, because the OkGo post is
 * not held in a field.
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
import com.lt.myapplication.MVP.contract.activity.ChangeLanguageContract;
import com.lt.myapplication.MVP.model.activity.ChangeLanguageMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.LanguageFLListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeLanguagePresenter implements ChangeLanguageContract.Presenter{
    private ChangeLanguageContract.Model model;
    private ChangeLanguageContract.View view;
    private int position;
    Call<LanguageFLListBean> responseBodyCall;
    public ChangeLanguagePresenter(ChangeLanguageContract.View view){
        this.view=view;
        model=new ChangeLanguageMode();
    }
    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }

    @Override
    public void getUIMess(int position) {
        // The position argument is passed to getLanguageDetailById1 as its lookup value. A later
        // call replaces the one held for Cancel.
        responseBodyCall =RetrofitApi.getRequestInterface().getLanguageDetailById1(GlobalValue.token,LocalManageUtil.IsEnglish(),position);
        responseBodyCall.enqueue(new Callback<LanguageFLListBean>() {
            @Override
            public void onResponse(Call<LanguageFLListBean> call, Response<LanguageFLListBean> response) {
                if(response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int errorCode = response.body().getCode();
                if(errorCode==401){
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));

                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                    return;
                }
                // Any code other than 200 or 401 shows the server's message and stops without
                // updating the view's content.
                if (errorCode!=200){
                    ToastUtils.showLong(response.body().getMsg());
                    view.loadingDismiss();
                    return;
                }
                // Unlike the error paths, this success path does not call loadingDismiss.
                view.setUIMess(response.body().getInfo());
            }

            @Override
            public void onFailure(Call<LanguageFLListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void changLanguage(int languageId, String keyValueJsonStr) {

        // The URL is built by plain concatenation, so the stored HOST value must end where
        // "resource/editLanguageNameById" can be appended directly. languageId is sent as a
        // decimal string.
        OkGo.<String>post(SPUtils.getInstance().getString("HOST") + "resource/editLanguageNameById")
                .params("token", GlobalValue.token)
                .params("language", LocalManageUtil.IsEnglish())
                .params("languageId",languageId+"")
                .params("keyValueJsonStr",keyValueJsonStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                        // Success is judged by the code field in the body.
                        if(response.body()!=null) {
                            try {
                                // OkGo delivers the raw string, so it is parsed here with Gson. A
                                // malformed body throws, the exception is only printed, and
                                // execution falls through to loadingDismiss.
                                TotalBean bean = new Gson().fromJson(response.body(), TotalBean.class);
                                if(bean.getCode()==200){
                                    ToastUtils.showLong(StringUtils.getString(R.string.mode1_goodsStage_1));
                                    view.saveSuccess();
                                }else if(bean.getCode()==401){
                                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }else{
                                    ToastUtils.showLong(bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // This runs after every onSuccess outcome, including a null body or a
                        // parse failure, so the indicator always closes.
                        view.loadingDismiss();
                    }
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Transport errors dismiss loading first and then show the generic timeout
                        // message. No save result is reported to the view.
                        super.onError(response);
                        view.loadingDismiss();
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    }
                });

    }

    @Override
    public void Cancel(){
        // Only the getUIMess request can be cancelled here.
        if(responseBodyCall!=null)
            responseBodyCall.cancel();
    }
}
